/*
 * Hands its bytes to h.bc unchanged; b() returns the result of h.a.a("").
 */
package com.google.android.gms.common;

final class l extends h.bc {
	l(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() { return h.a.a(""); }
}
