/*
 * Passes its byte array to the h.bc constructor and overrides b() to return h.a.a("").
 */
package com.google.android.gms.common;

final class k extends h.bc {
	k(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() { return h.a.a(""); }
}
