package app.cache;

import base.EntryWriter;

import java.io.File;

import com.bumptech.glide.load.Key;

/**
 * Disk-backed cache keyed by a Glide Key; put hands the entry's content to the given
 * EntryWriter, and getFile looks an entry up by the same key.
 */
public interface DiskCache {
    File getFile(Key key);

    void clear();

    void put(Key key, EntryWriter writer);
}
