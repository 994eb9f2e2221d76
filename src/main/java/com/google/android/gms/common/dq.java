package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

/**
 * Byte holder whose b() yields the encoded bytes of an empty string.
 */
final class dq extends ByteArrayBase {
  dq(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return StringByteEncoder.toBytes("");
  }
}
