package h;

/**
 * Stand-in for the hidden-string helper's byte holder that the certificate holders in
 * com.google.android.gms.common extend. It keeps the bytes it is given; each hook answers them.
 */
public abstract class ByteArrayBase {
    private final byte[] bytes;

    protected ByteArrayBase(byte[] bytes) {
        this.bytes = bytes;
    }

    protected byte[] getFallback() {
        return bytes;
    }
}
