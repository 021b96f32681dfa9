/*
 * DownloadState that carries an int id and a non-null File; a null file throws at construction.
 */
package app.cinema.ui;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileRequest extends DownloadState {
    public final int id;
    public final File store;

    public FileRequest(int i, File file) {
        super();
        Intrinsics.checkNotNullParameter(file, "file");
        this.id = i;
        this.store = file;
    }
}
