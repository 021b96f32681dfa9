package app.cinema.ui;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main looper, for work that must run on the main thread. */
public abstract class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
