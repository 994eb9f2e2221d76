/*
 * Passes its byte array to the ByteArrayBase constructor and supplies computeBytes by encoding a
 * fixed string literal.
 */
package com.google.android.gms.common;

import encoding.ByteArrayBase;
import encoding.StringByteEncoder;

final class fh extends ByteArrayBase {
    fh(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] computeBytes() {
        return StringByteEncoder.encode("");
    }
}
