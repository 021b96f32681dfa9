package app.cinema.ui;

import java.io.File;

public final class FileRequest extends DownloadState {
    public final int id;
    public final File store;

    /**
     * file must not be null; id is stored without any check.
     */
    public FileRequest(int i, File file) {
        super();
        J3.h_2.e(file, "file");
        this.id = i;
        this.store = file;
    }
}
