/*
 * Passes its byte array to ByteArrayBase and overrides b() with bytes from StringByteEncoder.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class p extends ByteArrayBase {
    p(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return StringByteEncoder.toBytes("");
    }
}
