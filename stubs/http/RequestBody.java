// Stands for the okhttp3.RequestBody made by RequestBody.create(byte[], MediaType, offset, count).
package http;

import java.io.IOException;

import okio.BufferedSink;

public class RequestBody extends okhttp3.RequestBody {
    private final okhttp3.RequestBody delegate;

    public RequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.delegate = okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real, offset, byteCount);
    }

    @Override
    public okhttp3.MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
