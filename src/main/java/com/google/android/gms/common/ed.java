/*
 * Passes its byte array up to h.bc and overrides b() with h.a.a's result.
 */
package com.google.android.gms.common;

final class ed extends h.bc {
    ed(byte[] cachedBytes) {
        super(cachedBytes);
    }

    @Override
    protected byte[] b() {
        return h.a.a("");
    }
}
