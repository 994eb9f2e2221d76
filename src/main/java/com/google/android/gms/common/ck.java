/*
 * Subclasses ByteArrayBase, forwarding the given bytes to its constructor and supplying loadBytes
 * through StringByteEncoder.encode.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.StringByteEncoder;

final class ck extends ByteArrayBase {

    ck(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] loadBytes() {
        return StringByteEncoder.encode("");
    }
}
