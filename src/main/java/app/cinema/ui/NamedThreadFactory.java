/*
 * Thread factory whose kind picks a fixed thread name. Every thread it makes is a daemon, so none
 * of them keeps the JVM from exiting. Kind 1 serves ApiCache's executor.
 */
package app.cinema.ui;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "xh-analytics");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "xh-api-cache");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                Thread thread3 = new Thread(runnable, "hls-prefetch");
                thread3.setDaemon(true);
                // Priority 4 is just below Thread.NORM_PRIORITY, which is 5.
                thread3.setPriority(4);
                return thread3;
            case 3:
                Thread thread4 = new Thread(runnable, "xh-home-io");
                thread4.setDaemon(true);
                return thread4;
            case 4:
                Thread thread5 = new Thread(runnable, "xh-prefs-io");
                thread5.setDaemon(true);
                return thread5;
            default:
                Thread thread6 = new Thread(runnable, "watched-store");
                thread6.setDaemon(true);
                // Any kind other than 0 to 4 lands here, with priority 1, which is
                // Thread.MIN_PRIORITY.
                thread6.setPriority(1);
                return thread6;
        }
    }
}
