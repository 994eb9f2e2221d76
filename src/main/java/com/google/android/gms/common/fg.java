package com.google.android.gms.common;

final class fg extends h.bc
{

	fg(byte bytes[])
	{
		super(bytes);
	}

	// Bytes that h.a produces from an empty string.
	@Override
	protected byte[] b()
	{
		return h.a.a("");
	}
}
