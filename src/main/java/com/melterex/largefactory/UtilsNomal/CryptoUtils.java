/*
 * Encodes passwords and codes by reversing the text, hashing the reversed text with MD5, prefixing
 * the hex digest to the original, and AES-encrypting the result with the fixed KEY.
 */
package com.melterex.largefactory.UtilsNomal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码和验证码的加密: aesEncrypt(getMD5String(reverse(x)) + x)
 */
public class CryptoUtils {

	private static final String KEY = "melterexlargefac";

	public static String reverse(String text) {
		return new StringBuilder(text).reverse().toString();
	}

	/**
	 * 小写十六进制 MD5
	 */
	public static String getMD5String(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5")
					.digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps negative bytes positive, so each byte prints as exactly
				// two hex digits, 32 characters in all.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * AES/ECB/PKCS5Padding, Base64 (NO_WRAP)
	 */
	public static String aesEncrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
					KEY.getBytes(StandardCharsets.UTF_8), "AES"));
			byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(encrypted, Base64.NO_WRAP);
		} catch (Exception e) {
			// Checked crypto exceptions are rethrown unchecked, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
