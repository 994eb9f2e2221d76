/*
 * Passes a byte array to ByteArrayBase and overrides loadBytes to return bytes produced by
 * StringByteEncoder.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class cg extends ByteArrayBase {

    cg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] loadBytes() {
        return StringByteEncoder.encode("");
    }
}
