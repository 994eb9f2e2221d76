/*
 * Subclass of h.bc that passes its bytes up and supplies b() from h.a.a.
 */
package com.google.android.gms.common;

final class dk
  extends h.bc
{
  dk(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected byte[] b()
  {
    return h.a.a("");
  }
}
