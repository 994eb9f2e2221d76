package com.google.android.gms.common;

import util.ByteArrayBase;
import util.StringByteEncoder;

final class gp extends ByteArrayBase {
    gp(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] getPayload() {
        return StringByteEncoder.encode("");
    }
}
