/*
 * Subclass of h.bc that hands bytes up and overrides b() via h.a.a.
 */
package com.google.android.gms.common;

final class da
  extends h.bc
{
  da(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected byte[] b()
  {
    return h.a.a("");
  }
}
