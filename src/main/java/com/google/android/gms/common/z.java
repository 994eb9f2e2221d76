/*
 * Hands the given array to ByteArrayBase and overrides getBytes to return a StringByteEncoder
 * conversion of a fixed literal.
 */
package com.google.android.gms.common;

import codec.ByteArrayBase;
import codec.StringByteEncoder;

final class z extends ByteArrayBase {
    z(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringByteEncoder.toBytes("");
    }
}
