package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class dy extends ByteArrayBase {

    /**
     * Constructor that passes the bytes to the base class
     * @param bytes - Bytes to use
     */
    dy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return StringByteEncoder.toBytes("");
    }
}
