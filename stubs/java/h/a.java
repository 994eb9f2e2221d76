package h;

/**
 * Stand-in for the hidden-string helper's encoder. The hidden strings are not restored: this
 * stand-in decodes nothing.
 */
public final class a {
    private a() {
    }

    public static byte[] a(String hidden) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
