package app.cinema.ui;

/**
 * The state of the app update download that UpdateManager.updateStore holds: IdleState, Downloading,
 * FileRequest (a verified APK ready to install) or CodedMessageException (a failure message).
 */
public abstract class DownloadState {
}
