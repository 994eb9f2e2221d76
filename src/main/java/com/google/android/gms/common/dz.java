/*
 * Passes a byte payload to ByteArrayBase and supplies an empty-string encoding as fallback.
 */
package com.google.android.gms.common;

import h.ByteArrayBase;
import h.StringByteEncoder;

final class dz extends ByteArrayBase {
    dz(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] getFallback() {
        return StringByteEncoder.encode("");
    }
}
