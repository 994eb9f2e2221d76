/*
 * Passes a byte array to ByteArrayBase, and gives default bytes made by encoding a string constant
 * through StringByteEncoder.
 */
package com.google.android.gms.common;

import bytedata.ByteArrayBase;
import bytedata.StringByteEncoder;

final class fd extends ByteArrayBase {
    fd(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] getDefaultBytes() {
        return StringByteEncoder.toBytes("");
    }
}
