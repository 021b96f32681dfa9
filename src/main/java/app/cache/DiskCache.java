package app.cache;

import base.EntryWriter;

import java.io.File;

import load.ItemClickAction;

/**
 * Disk-backed cache keyed by ItemClickAction; put hands the entry's content to the given
 * EntryWriter, and getFile looks an entry up by the same key.
 */
public interface DiskCache {
    File getFile(ItemClickAction key);

    void clear();

    void put(ItemClickAction key, EntryWriter writer);
}
