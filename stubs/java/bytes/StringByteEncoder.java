package bytes;

/**
 * Stand-in for the hidden-string helper's encoder. The hidden strings are not restored: this
 * stand-in decodes nothing.
 */
public final class StringByteEncoder {
    private StringByteEncoder() {
    }

    public static byte[] encode(String hidden) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static byte[] toBytes(String hidden) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
