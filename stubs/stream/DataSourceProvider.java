// Stands for Glide's DefaultImageHeaderParser.Reader (renamed): reads from a stream.
package stream;

import java.io.IOException;

public interface DataSourceProvider {
    int read(int count, byte[] buffer) throws IOException;

    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}
