// Stands for okhttp3.MediaType.
package http;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class MediaType {
    /** okhttp3.MediaType's TYPE_SUBTYPE pattern, read through its public (synthetic) accessor. */
    public static final Pattern d = typeSubtype();

    public final okhttp3.MediaType real;

    public MediaType(okhttp3.MediaType real) {
        this.real = real;
    }

    private static Pattern typeSubtype() {
        try {
            return (Pattern) okhttp3.MediaType.class.getMethod("access$getTYPE_SUBTYPE$cp").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Charset charset(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && real.equals(((MediaType) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
