/*
 * Turns a Base64 string back into text by XOR-ing each decoded byte with a repeating key. The key
 * bytes are built once in the static initializer using the charset R3.a_2.a, and the same charset
 * is used to decode the result.
 */
package app.cinema.ui;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public abstract class XorCodec {
    public static final byte[] xorKey;

    static {
        byte[] bytes = "".getBytes(R3.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        xorKey = bytes;
    }

    public static String decodeXorBase64(String blob) {
        Object decoded;
        Intrinsics.checkNotNullParameter(blob, "blob");
        // The blob passes through R3.k.t0 before decoding with the DEFAULT flag. Any Throwable is
        // caught and wrapped, then mapped to null, so input that fails to decode yields an empty
        // string instead of an exception.
        try {
            decoded = Base64.decode(R3.k.t0(blob).toString(), 0);
        } catch (Throwable th) {
            decoded = f2.f_2.j(th);
        }
        if (decoded instanceof w3.c_2) {
            decoded = null;
        }
        byte[] data = (byte[]) decoded;
        if (data == null) {
            return "";
        }
        byte[] output = new byte[data.length];
        // The key index wraps with the modulo: with a 3-byte key, output byte 4 uses key byte 1,
        // since 4 % 3 is 1.
        for (int i = 0; i < data.length; i++) {
            output[i] = (byte) (data[i] ^ xorKey[i % xorKey.length]);
        }
        return new String(output, R3.a_2.a);
    }
}
