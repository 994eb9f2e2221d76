/*
 * Gives its byte array to h.bc and answers b() by calling h.a.a.
 */
package com.google.android.gms.common;

final class ep extends h.bc {
    ep(byte[] cachedBytes) {
        super(cachedBytes);
    }

    @Override
    protected byte[] b() {
        return h.a.a("");
    }
}
