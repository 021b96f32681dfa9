// Stands for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (renamed).
package stream;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
