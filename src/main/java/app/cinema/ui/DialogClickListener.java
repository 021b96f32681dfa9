/*
 * Dispatches VipActivity dialog buttons by mode. Mode 0 shows the redeem dialog if today's
 * check-in is done and checks in otherwise, mode 1 scrolls to the redeem section, and any other
 * mode opens SettingsActivity.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ScrollView;

import com.brasatia.cinema.R;
import com.brasatia.cinema.SettingsActivity;
import com.brasatia.cinema.VipActivity;

import kotlin.jvm.internal.Intrinsics;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final VipActivity activity;

    public DialogClickListener(VipActivity vipActivity, int mode) {
        this.mode = mode;
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        VipActivity vipActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                if (CinemaUtils.isCheckedInToday()) {
                    vipActivity.showRedeemDialog();
                    return;
                } else {
                    vipActivity.checkIn();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                ScrollView scrollView = (ScrollView) vipActivity.findViewById(R.id.vipScroll);
                // The scroll target is the redeem heading's top minus 44dp, and a negative result
                // is clamped to 0. For example, a heading at 100px where dpToPx gives 132 yields
                // -32, so the scroll goes to 0.
                int top = vipActivity.findViewById(R.id.redeemHeading).getTop() - CinemaUtils2.dpToPx(vipActivity, 44);
                if (top < 0) {
                    top = 0;
                }
                scrollView.smoothScrollTo(0, top);
                return;
            default:
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                vipActivity.startActivity(new Intent(vipActivity, SettingsActivity.class));
                return;
        }
    }
}
