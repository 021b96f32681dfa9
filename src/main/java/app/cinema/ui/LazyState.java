/*
 * Three volatile fields, so a value written by one thread is visible to readers on others.
 */
package app.cinema.ui;

public final class LazyState {

    public volatile boolean initialized;

    public volatile t0.j_2 job;

    public volatile S3.Z_2 channel;
}
