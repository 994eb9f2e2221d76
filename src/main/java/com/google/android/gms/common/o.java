/*
 * Forwards the given bytes to h.bc and answers b() with h.a.a("").
 */
package com.google.android.gms.common;

final class o extends h.bc {
	o(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() { return h.a.a(""); }
}
