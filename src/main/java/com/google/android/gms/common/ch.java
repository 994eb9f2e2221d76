/*
 * Hands its constructor's byte array to ByteArrayBase; loadBytes returns the result of
 * StringByteEncoder.encode on a constant string.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class ch extends ByteArrayBase {

    ch(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] loadBytes() {
        return StringByteEncoder.encode("");
    }
}
