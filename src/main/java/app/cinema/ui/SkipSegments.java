/*
 * Keeps intro and outro skip settings per slot, read from preferences under "skip_" plus the slot
 * number. skipStartMs is where the intro ends and skipEndMs is how long before the end the outro
 * starts; 0 means unset. scheduleSkip hands the intro end to the player and attaches a
 * SkipSeekListener. shouldAutoNext reports the outro once per load. showSkipDialog offers actions
 * to set or clear the values, which SkipSettingDialogListener carries out.
 */
package app.cinema.ui;

import android.app.Activity;

import B.Outlines;
import I3.Function0;
import R3.k;
import R3.r_2;
import j.b_2;
import j.e_2;
import j.f_2;
import m0.Z_2;
import w0.D_2;
import x3.g_2;
import x3.j_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class SkipSegments {
    public final int slot;
    public long skipStartMs;
    public long skipEndMs;
    public boolean endTriggered;

    public SkipSegments(int slot) {
        this.slot = slot;
        loadSettings();
    }

    /**
     * Returns false without touching the player when no intro end is set or position j is already
     * past it; j equal to the intro end still schedules.
     */
    public final boolean scheduleSkip(D_2 playbackController, long j) {
        long j2 = this.skipStartMs;
        if (j2 <= 0 || j > j2) {
            return false;
        }
        playbackController.X0(5, j2);
        // The listener receives the position j from before the skip.
        playbackController.m.a(new SkipSeekListener(playbackController, this, j));
        return true;
    }

    public final boolean hasSkipSettings() {
        return this.skipStartMs > 0 || this.skipEndMs > 0;
    }

    /**
     * With outro length 90 000 ms, intro end 60 000 and duration 1 500 000, the trigger point is 1
     * 410 000, well beyond 65 000. A position at or past it returns true once, and later calls
     * return false until loadSettings resets endTriggered.
     */
    public final boolean shouldAutoNext(long j, long j2) {
        long j3 = this.skipEndMs;
        if (j3 <= 0 || j2 <= 0 || this.endTriggered) {
            return false;
        }
        long j4 = 5000;
        // An outro start that falls within 5 s after the intro end is ignored.
        if (j2 - j3 <= this.skipStartMs + j4) {
            return false;
        }
        if (j < j2 - j3) {
            return false;
        }
        this.endTriggered = true;
        return true;
    }

    public final void loadSettings() {
        List parts;
        w3.b_2 pair;
        // Stored as "introEndMs,outroLengthMs"
        String string = AppSettings.getPrefs().getString("skip_" + this.slot, "");
        if (string == null) {
            string = "";
        }
        parts = k.k0(string, new char[]{','}, 0, 6);
        // Anything other than exactly two parts resets both values to 0; a part that fails to
        // parse becomes 0 on its own.
        if (parts.size() != 2) {
            pair = new w3.b_2(0L, 0L);
        } else {
            Long start = r_2.M((String) parts.get(0));
            long longValue = start != null ? start.longValue() : 0L;
            Long end = r_2.M((String) parts.get(1));
            pair = new w3.b_2(Long.valueOf(longValue), Long.valueOf(end != null ? end.longValue() : 0L));
        }
        this.skipStartMs = ((Number) pair.p).longValue();
        this.skipEndMs = ((Number) pair.q).longValue();
        // Reloading also re-arms the outro trigger.
        this.endTriggered = false;
    }

    /**
     * Offers three kinds of action for the current position: set it as intro end, set it as outro
     * start (with the remaining time when the duration is known), and clear, listed only when a
     * value is set. A null controller counts position and duration as 0.
     */
    public final f_2 showSkipDialog(Activity activity, Z_2 playbackController, boolean z, Function0 callback) {
        String endLabel;
        Intrinsics.checkNotNullParameter(activity, "activity");
        long currentMs = playbackController != null ? playbackController.L0() : 0L;
        long totalMs = 0;
        if (playbackController != null) {
            Long valueOf = Long.valueOf(playbackController.V());
            // A non-positive duration counts as unknown (0), which drops the remaining-time note
            // from the outro label.
            if (valueOf.longValue() <= 0) {
                valueOf = null;
            }
            totalMs = valueOf != null ? valueOf.longValue() : 0L;
        }
        String formatDuration = CinemaUtils2.formatDuration(currentMs);
        String startLabel = Outlines.concat("把当前位置 ", formatDuration, " 设为片头结束点");
        long j = totalMs - currentMs;
        if (totalMs > 0) {
            String formatDuration2 = CinemaUtils2.formatDuration(j);
            StringBuilder sb = new StringBuilder("把当前位置设为片尾开始点（距结尾 ");
            sb.append(formatDuration2);
            sb.append("）");
            endLabel = sb.toString();
        } else {
            endLabel = "把当前位置设为片尾开始点";
        }
        String[] elements = {startLabel, endLabel};
        ArrayList arrayList = new ArrayList(new g_2(elements, true));
        if (hasSkipSettings()) {
            arrayList.add("清除本剧的跳过设置");
        }
        e_2 builder = new e_2(activity);
        builder.setTitle("跳过片头片尾 · " + describeSkip());
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        // The listener gets the position and duration read when the dialog was built, not those at
        // the moment of the tap.
        SkipSettingDialogListener skipSettingDialogListener = new SkipSettingDialogListener(currentMs, activity, totalMs, this, callback);
        b_2 params = builder.a;
        params.o = strArr;
        params.q = skipSettingDialogListener;
        builder.a("取消", null);
        return CinemaUtils.showBuiltDialog(builder, activity, z);
    }

    /**
     * Builds the dialog title summary with one part for each value that is set, or a not-set text
     * when neither is.
     */
    public final String describeSkip() {
        ArrayList arrayList = new ArrayList();
        long j = this.skipStartMs;
        if (j > 0) {
            arrayList.add("片头跳到 ".concat(CinemaUtils2.formatDuration(j)));
        }
        long j2 = this.skipEndMs;
        if (j2 > 0) {
            arrayList.add("片尾前 " + CinemaUtils2.formatDuration(j2) + " 自动下一集");
        }
        return arrayList.isEmpty() ? "还没设置" : j_2.u0(arrayList, "，", null, null, null, 62);
    }
}
