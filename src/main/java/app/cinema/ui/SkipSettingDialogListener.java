/*
 * Applies the choice from the skip settings dialog to the owner's slot. Choice 0 saves the current
 * position as the intro end. Choice 1 saves the remaining time as the outro length. Any other
 * choice clears both values. Invalid positions show a toast and return without saving, reloading
 * or calling onChanged.
 */
package app.cinema.ui;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class SkipSettingDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final long duration;
    public final I3.a_2 onChanged;
    public final long position;
    public final SkipSegments owner;

    public SkipSettingDialogListener(long position, Activity activity, long duration, SkipSegments owner, I3.a_2 onChanged) {
        this.position = position;
        this.activity = activity;
        this.duration = duration;
        this.owner = owner;
        this.onChanged = onChanged;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        SkipSegments skipSegments = this.owner;
        Intrinsics.checkNotNullParameter(skipSegments, "this$0");
        I3.a_2 callback = this.onChanged;
        Intrinsics.checkNotNullParameter(callback, "$onChanged");
        int slot = skipSegments.slot;
        long position = this.position;
        long duration = this.duration;
        if (which == 0) {
            // The intro end must be at least 3000 ms and, when the duration is known, no later
            // than half of it. For example, with duration 2400000, position 1300000 is refused
            // because it is past 1200000.
            if (position < 3000) {
                CinemaUtils2.showToast(activity, "先播到片头结束的位置再设置");
                return;
            } else if (duration > 0 && position > duration / 2) {
                CinemaUtils2.showToast(activity, "已经过了半集，不像是片头结束的位置");
                return;
            } else {
                // The owner's stored outro length is kept while only the intro value changes.
                AppSettings.setSkipTimes(slot, position, skipSegments.skipEndMs);
                CinemaUtils2.showToast(activity, "已记住：以后每集从 " + CinemaUtils2.formatDuration(position) + " 开始");
            }
        } else if (which == 1) {
            if (duration <= 0) {
                CinemaUtils2.showToast(activity, "先播到片尾开始的位置再设置");
                return;
            }
            // The outro length is measured back from the end. Duration 2400000 at position 2310000
            // gives 90000 ms; less than 3000 ms left is refused.
            long endLength = duration - position;
            if (endLength < 3000) {
                CinemaUtils2.showToast(activity, "先播到片尾开始的位置再设置");
                return;
            } else {
                AppSettings.setSkipTimes(slot, skipSegments.skipStartMs, endLength);
                CinemaUtils2.showToast(activity, "已记住：以后每集到这里自动下一集");
            }
        } else {
            AppSettings.setSkipTimes(slot, 0L, 0L);
            CinemaUtils2.showToast(activity, "已清除");
        }
        // loadSettings runs before onChanged, so the callback runs after the owner has reloaded.
        skipSegments.loadSettings();
        callback.b();
    }
}
