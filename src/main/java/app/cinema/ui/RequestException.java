/*
 * IOException that adds a retryable flag and an errorCode to the message and cause; msg is
 * null-checked by name after the super call, while errorCode is stored unchecked.
 */
package app.cinema.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class RequestException extends IOException {
    public final boolean retryable;
    public final String errorCode;

    public RequestException(String msg, IOException cause, boolean retryable, String errorCode) {
        super(msg, cause);
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.retryable = retryable;
        this.errorCode = errorCode;
    }
}
