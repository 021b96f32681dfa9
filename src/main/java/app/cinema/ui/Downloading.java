package app.cinema.ui;

/**
 * A download of the update with version code id in progress: downloaded bytes so far and the total,
 * -1 while unknown.
 */
public final class Downloading extends DownloadState {
    public final int id;
    public final long downloaded;
    public final long total;

    public Downloading(int id, long downloaded, long total) {
        this.id = id;
        this.downloaded = downloaded;
        this.total = total;
    }
}
