/*
 * Shows a "position / duration" label while a time bar is being scrubbed and reports the label's
 * visibility through visibilityListener. f turns scrubbing on and shows the label. l refreshes the
 * label only while scrubbing. k goes through hide, which does nothing unless scrubbing was on, so
 * false is reported once per scrub.
 */
package app.cinema.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrubPreviewListener implements B1.S_2 {
    public boolean scrubbing;
    public final TextView label;
    public final I3.a_2 durationSource;
    public final I3.l visibilityListener;

    public ScrubPreviewListener(TextView label, I3.a_2 durationSource, I3.l visibilityListener) {
        this.label = label;
        this.durationSource = durationSource;
        this.visibilityListener = visibilityListener;
    }

    public final void updateLabel(long position) {
        // durationSource is asked on every update, so a player set later is used. A null player or
        // a non-positive duration shows 0 as the total.
        m0.Z_2 player = (m0.Z_2) this.durationSource.b();
        long durationMs = 0L;
        if (player != null) {
            Long duration = player.V();
            if (duration.longValue() <= 0) {
                duration = null;
            }
            if (duration != null) {
                durationMs = duration.longValue();
            }
        }
        String positionText = CinemaUtils2.formatDuration(com.bumptech.glide.d_2.i(position, 0L));
        SpannableString spannableString = new SpannableString(positionText + " / " + CinemaUtils2.formatDuration(durationMs));
        // The spans cover the " / duration" part, from the end of the position text to the end of
        // the string, giving the total a fixed color at 72% size. For example, a 4-character
        // position text puts the span start at index 4.
        int start = positionText.length();
        int end = spannableString.length();
        spannableString.setSpan(new ForegroundColorSpan(-1275068417), start, end, 33);
        spannableString.setSpan(new RelativeSizeSpan(0.72f), start, end, 33);
        this.label.setText(spannableString);
    }

    public final void hide() {
        if (!this.scrubbing) {
            return;
        }
        // Cleared before hiding, so a repeated stop returns early and does not report false twice.
        this.scrubbing = false;
        this.label.setVisibility(View.GONE);
        this.visibilityListener.d(Boolean.FALSE);
    }

    // scrubbing started
    @Override
    public final void f(B1.T_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        this.scrubbing = true;
        updateLabel(position);
        this.label.setVisibility(View.VISIBLE);
        this.visibilityListener.d(Boolean.TRUE);
    }

    // scrubbing stopped
    @Override
    public final void k(B1.T_2 timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        hide();
    }

    // scrub position moved
    @Override
    public final void l(B1.T_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        if (this.scrubbing) {
            updateLabel(position);
        }
    }
}
