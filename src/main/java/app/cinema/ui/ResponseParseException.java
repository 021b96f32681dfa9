/*
 * Checked IOException carrying only a message, so handlers that catch IOException also catch it.
 */
package app.cinema.ui;

import java.io.IOException;

public final class ResponseParseException extends IOException {
    public ResponseParseException(String msg) {
        super(msg);
    }
}
