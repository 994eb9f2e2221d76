/*
 * Subclass of h.bc that passes its byte array to super and overrides b() to return h.a.a on a
 * fixed argument.
 */
package com.google.android.gms.common;

final class cl extends h.bc {
	cl(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return h.a.a("");
	}
}
