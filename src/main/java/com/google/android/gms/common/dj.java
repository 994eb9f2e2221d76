/*
 * Subclass of h.bc: the constructor forwards bytes and b() returns h.a.a's result.
 */
package com.google.android.gms.common;

final class dj
  extends h.bc
{
  dj(byte[] bytes)
  {
    super(bytes);
  }
  
  @Override
  protected byte[] b()
  {
    return h.a.a("");
  }
}
