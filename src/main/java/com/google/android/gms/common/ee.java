/*
 * Hands its byte array to h.bc; b() returns whatever h.a.a gives back.
 */
package com.google.android.gms.common;

final class ee extends h.bc {
    ee(byte[] cachedBytes) {
        super(cachedBytes);
    }

    @Override
    protected byte[] b() {
        return h.a.a("");
    }
}
