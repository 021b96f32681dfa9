// Stands for com.bumptech.glide.load.Encoder<InputStream> (StreamEncoder).
package load;

import java.io.File;

public interface StreamReader extends com.bumptech.glide.load.Encoder<Object> {
    boolean encode(Object data, File file, Options options);

    @Override
    default boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        return encode(data, file, new Options(options));
    }
}
