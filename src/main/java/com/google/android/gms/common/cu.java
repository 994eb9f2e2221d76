/*
 * Holds a signature byte array through ByteArrayBase and supplies its own bytes from b().
 */
package com.google.android.gms.common;

import encoding.ByteArrayBase;
import encoding.StringByteEncoder;

final class cu extends ByteArrayBase {
    cu(byte[] signature) {
        super(signature);
    }

    @Override
    protected byte[] b() {
        // The bytes come from StringByteEncoder applied to the literal, and are encoded again on
        // each call.
        return StringByteEncoder.encode("");
    }
}
