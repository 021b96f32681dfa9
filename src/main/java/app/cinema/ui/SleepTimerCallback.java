/*
 * Sleep timer choice handler: given an option index, it stores the index in
 * CinemaUtils.pendingCount, sets CinemaUtils.lastPopupTime to a deadline in uptime milliseconds,
 * shows a toast and rebuilds the settings panel with the same arguments it was built with.
 * PlaybackTicker reads both fields on its per-second tick to pause playback at the deadline.
 */
package app.cinema.ui;

import android.os.SystemClock;
import android.widget.LinearLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerCallback extends J3.i_2 implements I3.l {
    public final j.h_2 activity;
    public final j.h_2 host;
    public final LinearLayout container;
    public final I3.a_2 onAction1;
    public final float[] initialValue;
    public final SkipSegments skipSegments;
    public final List options;
    public final SafeBottomSheetDialog rootLayout;
    public final kotlin.jvm.functions.Function1 episodeCallback;
    public final I3.a_2 onAction2;
    public final I3.a_2 onAction3;

    public SleepTimerCallback(LinearLayout linearLayout, j.h_2 componentActivity, j.h_2 componentActivity2, List list, EpisodeRailCallback episodeRailCallback, DetailActionLambda detailActionLambda, DetailActionLambda detailActionLambda2, DetailActionLambda detailActionLambda3, SafeBottomSheetDialog loadingDialog, SkipSegments skipSegments, float[] fArr) {
        super(1);
        this.container = linearLayout;
        this.activity = componentActivity;
        this.host = componentActivity2;
        this.episodeCallback = episodeRailCallback;
        this.onAction1 = detailActionLambda;
        this.onAction2 = detailActionLambda2;
        this.onAction3 = detailActionLambda3;
        this.rootLayout = loadingDialog;
        this.skipSegments = skipSegments;
        this.initialValue = fArr;
        this.options = list;
    }

    @Override
    public final Object d(Object obj) {
        String str;
        int intValue = ((Number) obj).intValue();
        int[] iArr = PlaybackSettingsViews.SLEEP_MINUTES;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        // The index is bounded through com.bumptech.glide.d_2.k with limits 0 and length-1 before
        // indexing SLEEP_MINUTES, and that bounded value is what pendingCount keeps.
        int i = iArr[CinemaUtils.pendingCount = com.bumptech.glide.d_2.k(intValue, 0, iArr.length - 1)];
        // Minutes become an absolute deadline, e.g. 30 at uptime 1,000,000 ms gives 2,800,000; 0
        // minutes gives 0, which the ticker treats as no timer.
        CinemaUtils.lastPopupTime = i > 0 ? i * 60000L + SystemClock.uptimeMillis() : 0L;
        // Index 1 has its own message, stop after this episode, and PlaybackTicker blocks
        // auto-next while pendingCount is 1.
        if (intValue == 1) {
            str = "本集播完后停止播放";
        } else {
            int minutes = iArr[intValue];
            str = minutes > 0 ? minutes + " 分钟后停止播放" : "已关闭定时";
        }
        CinemaUtils2.showToast(this.activity, str);
        // Rebuilding the panel with the stored arguments shows the new choice.
        PlaybackSettingsViews.populateSettings(this.container, this.host, this.activity, this.options, (EpisodeRailCallback) this.episodeCallback, (DetailActionLambda) this.onAction1, (DetailActionLambda) this.onAction2, (DetailActionLambda) this.onAction3, this.rootLayout, this.skipSegments, this.initialValue);
        return w3.h_2.a;
    }
}
