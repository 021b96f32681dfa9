/*
 * Runnable whose mode picks one of several unrelated deferred jobs, with target holding the object
 * that job acts on. Each mode casts target to the type it expects, so pairing a mode with the
 * wrong type throws ClassCastException. Mode 0 inspects a detail screen's player and may report
 * startup_timeout and switch to a fallback route. Mode 1 runs a preload round, mode 2 sets a
 * pager's offscreen limit, mode 3 scrolls a text view into sight, mode 4 writes a cached string to
 * its file, and the last two modes act on collector and sink objects.
 */
package app.cinema.ui;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewpager2.widget.ViewPager2;

import com.brasatia.cinema.DetailActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class DelayedTask implements Runnable {
    public final int mode;

    public final Object target;

    public DelayedTask(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean saved = false;
        switch (this.mode) {
            case 0:
                DetailActivity detailActivity = (DetailActivity) this.target;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                ExoPlayer exoPlayer = detailActivity.player;
                // Nothing happens if there is no player or if the controls are forced visible.
                if (exoPlayer != null && !detailActivity.forceControlsVisible) {
                    w0.D_2 playerImpl = (w0.D_2) exoPlayer;
                    // All four conditions must hold, including canResumePlayback. When pendingTask
                    // is null the error report is skipped, but the route switch still happens.
                    if (playerImpl.g() != 3 && playerImpl.E() <= 0L && playerImpl.R() && detailActivity.canResumePlayback()) {
                        PlaybackStats playbackStats = detailActivity.pendingTask;
                        if (playbackStats != null) {
                            playbackStats.reportError("startup_timeout", 0);
                        }
                        detailActivity.switchToFallbackRoute();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PreloadManager preloadManager = (PreloadManager) this.target;
                Intrinsics.checkNotNullParameter(preloadManager, "this$0");
                // A released manager is not rescheduled. Errors from scheduleTasks are caught so
                // they do not escape run.
                if (preloadManager.released) {
                    return;
                }
                try {
                    preloadManager.scheduleTasks();
                    return;
                } catch (Throwable e) {
                    f2.f_2.j(e);
                    return;
                }
            case 2:
                ChannelTabsFragment channelTabsFragment = (ChannelTabsFragment) this.target;
                Intrinsics.checkNotNullParameter(channelTabsFragment, "this$0");
                // getView() is null once the fragment's view is gone, so the limit is applied only
                // while the view exists. An uninitialized pager throws.
                if (channelTabsFragment.getView() != null) {
                    ViewPager2 viewPager2 = channelTabsFragment.pager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                    viewPager2.setOffscreenPageLimit(1);
                    return;
                }
                return;
            case 3:
                View view = (TextView) this.target;
                int width = view.getWidth();
                int height = view.getHeight();
                // The rectangle is in the view's own coordinates, so 0,0 to width,height asks for
                // the whole view to be shown.
                view.requestRectangleOnScreen(new Rect(0, 0, width, height));
                return;
            case 4:
                String name = (String) this.target;
                Intrinsics.checkNotNullParameter(name, "$name");
                I3.a_2 writer;
                // The writer is removed under the lock, so only one run can take it. A second run
                // for the same name finds null and returns without writing.
                synchronized (CacheStore.listeners) {
                    writer = (I3.a_2) CacheStore.listeners.remove(name);
                }
                // Names listed in failedKeys are skipped even when a writer was registered for
                // them.
                if (writer == null || CacheStore.failedKeys.contains(name)) {
                    return;
                }
                Object value;
                try {
                    value = (String) writer.b();
                } catch (Throwable e) {
                    value = f2.f_2.j(e);
                }
                // A result of type w3.c_2, or a null string, ends the task without touching disk.
                String content = (String) (value instanceof w3.c_2 ? null : value);
                if (content == null) {
                    return;
                }
                File file = CacheStore.fileFor(name);
                File parentFile = file.getParentFile();
                // Write to a temporary file first, then move it over the target
                File tempFile = new File(parentFile, p0.p_2.c(file.getName(), ".tmp"));
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    try {
                        byte[] bytes = content.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        fileOutputStream.write(bytes);
                        fileOutputStream.flush();
                        try {
                            // sync() pushes the bytes to storage before the rename. A failure here
                            // is tolerated and the rename still runs.
                            fileOutputStream.getFD().sync();
                        } catch (Throwable e) {
                            f2.f_2.j(e);
                        }
                    } catch (Throwable e) {
                        x3.A_2.g(fileOutputStream, e);
                        throw e;
                    }
                    x3.A_2.g(fileOutputStream, null);
                    // If the first rename fails, the existing target is deleted and the rename is
                    // tried once more. saved holds the result of that second attempt.
                    if (tempFile.renameTo(file)) {
                        saved = true;
                    } else {
                        file.delete();
                        saved = tempFile.renameTo(file);
                    }
                } catch (Exception e) {
                    try {
                        tempFile.delete();
                    } catch (Throwable e2) {
                        f2.f_2.j(e2);
                    }
                }
                if (saved) {
                    try {
                        // The preference entry with the same name is removed only after the file
                        // is saved, so a failed write leaves that entry in place.
                        SharedPreferences prefs = AppSettings.getPrefs();
                        if (prefs.contains(name)) {
                            prefs.edit().remove(name).apply();
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        f2.f_2.j(e);
                        return;
                    }
                }
                return;
            case 5:
                x0.f_2 collector = (x0.f_2) this.target;
                x0.a_2 eventTime = collector.R();
                collector.W(eventTime, 1028, new x0.d_2(1, eventTime));
                collector.u.d();
                return;
            default:
                y0.K_2 sink = (y0.K_2) this.target;
                // Once k0 reaches 300000, the flag f1 is set on sink.s.q and k0 restarts at 0.
                // Below that value nothing changes.
                if (sink.k0 >= 300000L) {
                    ((y0.N_2) sink.s.q).f1 = true;
                    sink.k0 = 0L;
                    return;
                }
                return;
        }
    }
}
