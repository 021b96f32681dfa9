package core;

import app.cinema.ui.LineManager;

/**
 * The address a TV is given for a stream: the URL as the current line rewrites it.
 */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static String resolve(String url) {
        return LineManager.rewriteUrl(url);
    }
}
