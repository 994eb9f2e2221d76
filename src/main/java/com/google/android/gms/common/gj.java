package com.google.android.gms.common;

import util.ByteArrayBase;
import util.StringByteEncoder;

final class gj extends ByteArrayBase {
    gj(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] getPayload() {
        return StringByteEncoder.encode("");
    }
}
