package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class du extends ByteArrayBase {

    /**
     * Constructor that passes the bytes to the base class
     * @param bytes - Bytes to use
     */
    du(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return StringByteEncoder.toBytes("");
    }
}
