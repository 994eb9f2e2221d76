/*
 * Passes its byte array to ByteArrayBase and overrides b() with bytes from StringByteEncoder.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class u_2 extends ByteArrayBase {
    u_2(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return StringByteEncoder.toBytes("");
    }
}
