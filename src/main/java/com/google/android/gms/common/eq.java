/*
 * Subclass of ByteArrayBase that passes its constructor bytes to the superclass and overrides
 * getBytes to return StringByteEncoder's encoding of a constant literal.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class eq extends ByteArrayBase {
   eq(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] getBytes() {
      return StringByteEncoder.toBytes("");
   }
}
