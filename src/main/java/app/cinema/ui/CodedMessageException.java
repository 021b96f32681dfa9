/*
 * A DownloadState carrying an integer code and a message; Intrinsics rejects a null msg with an
 * exception.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CodedMessageException extends DownloadState {
  public final int code;
  public final String message;

  public CodedMessageException(String msg, int code) {
    super();
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.code = code;
    this.message = msg;
  }
}
