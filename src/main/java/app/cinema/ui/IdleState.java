/*
 * Stateless DownloadState subtype, shared through one static instance.
 */
package app.cinema.ui;

public final class IdleState extends DownloadState {
    public static final IdleState instance = new IdleState();
}
