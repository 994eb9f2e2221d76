/*
 * Hands a byte array to ByteArrayBase, and overrides the default bytes with a string constant
 * encoded by StringByteEncoder.
 */
package com.google.android.gms.common;

import bytedata.ByteArrayBase;
import bytedata.StringByteEncoder;

final class fc extends ByteArrayBase {
    fc(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] getDefaultBytes() {
        return StringByteEncoder.toBytes("");
    }
}
