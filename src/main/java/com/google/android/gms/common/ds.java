package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class ds extends ByteArrayBase {

    /**
     * Constructor that passes the bytes to the base class
     * @param bytes - Bytes to use
     */
    ds(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return StringByteEncoder.toBytes("");
    }
}
