// Stands for androidx.media3.common.util.ParsableByteArray (g = readInt, s = readString,
// e = readBytes).
package p0;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.Charset;

public final class q_2 {
    public final ParsableByteArray real;

    public q_2(ParsableByteArray array) { this.real = array; }

    public int g() { return real.readInt(); }

    public String s(int length, Charset charset) { return real.readString(length, charset); }

    public void e(byte[] buffer, int offset, int length) { real.readBytes(buffer, offset, length); }
}
