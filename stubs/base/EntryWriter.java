// Stands for com.bumptech.glide.load.engine.cache.DiskCache.Writer (write the entry to a file).
package base;

import java.io.File;

public interface EntryWriter {
    boolean write(File file);
}
