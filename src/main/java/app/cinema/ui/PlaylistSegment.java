package app.cinema.ui;

import java.util.List;

/**
 * One media segment of an HLS playlist: the tags before its URI, the URI line, its #EXTINF
 * duration in seconds, the registrable domain it is served from and its ad flags.
 */
public final class PlaylistSegment {
    public final List tags;
    public final String uri;
    public final double duration;
    public final String domain;
    public final boolean adPath;
    public final boolean adHost;

    public PlaylistSegment(List tags, String uri, double duration, String domain, boolean adPath, boolean adHost) {
        this.tags = tags;
        this.uri = uri;
        this.duration = duration;
        this.domain = domain;
        this.adPath = adPath;
        this.adHost = adHost;
    }
}
