package com.google.android.gms.common.internal;

/**
 * Stand-in for the play-services null check that appindexing.f's Builder calls.
 */
public final class al {
    private al() {
    }

    public static <T> T zzw(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
