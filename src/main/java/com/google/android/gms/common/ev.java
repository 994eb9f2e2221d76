/*
 * Holds a byte array through ByteArrayBase, whose empty-bytes value is the StringByteEncoder
 * encoding of a string literal.
 */
package com.google.android.gms.common;

import encoding.ByteArrayBase;
import encoding.StringByteEncoder;

final class ev extends ByteArrayBase {
    ev(byte[] bytes) {
        super(bytes);
    }

    @Override // encoding.ByteArrayBase
    protected final byte[] getEmptyBytes() {
        return StringByteEncoder.encode("");
    }
}
