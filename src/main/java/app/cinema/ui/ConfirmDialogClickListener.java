/*
 * Handles a dialog button click. caseId, fixed at construction, chooses one of four actions, and
 * the three payload fields are cast to different types for each. Case 0 starts playback of an
 * episode from a chosen source. Case 1 runs apiCallTask mode 1 with a VIP plan and price through
 * the activity's runAction. Case 2 shares invite text. Any other caseId reads two text fields and
 * runs apiCallTask mode 2 with them.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.VipActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which click behaviour this listener performs
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The case id comes last; the meaning of first, second and third depends entirely on it, so
     * callers must pass objects of the types that case casts to.
     */
    public ConfirmDialogClickListener(Object first, Object second, Object third, int i) {
        this.caseId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.caseId) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) obj3;
                Intrinsics.checkNotNullParameter(playerActivity, "");
                PlaySource playSource = (PlaySource) obj2;
                Intrinsics.checkNotNullParameter(playSource, "$source");
                Episode episode = (Episode) obj;
                Intrinsics.checkNotNullParameter(episode, "$first");
                // The click can arrive after the player is finishing or destroyed; in that case it
                // is ignored, with no toast and no playback.
                if (playerActivity.isFinishing() || playerActivity.isDestroyed()) {
                    return;
                }
                CinemaUtils2.showToast(playerActivity, "" + playSource.name + "");
                // false is passed as the third argument to playEpisode for the chosen source id
                // and episode nid.
                playerActivity.playEpisode(playSource.sid, episode.nid, false);
                return;
            case 1:
                VipActivity vipActivity = (VipActivity) obj3;
                Intrinsics.checkNotNullParameter(vipActivity, "");
                VipPlan vipPlan = (VipPlan) obj2;
                Intrinsics.checkNotNullParameter(vipPlan, "");
                VipPrice vipPrice = (VipPrice) obj;
                Intrinsics.checkNotNullParameter(vipPrice, "$price");
                vipActivity.runAction("", (kotlin.jvm.functions.Function1) cont -> ApiCallTaskKt.apiCallTask(1, vipPlan, vipPrice, (kotlin.coroutines.Continuation) cont));
                return;
            case 2:
                VipInfo vipInfo = (VipInfo) obj3;
                Intrinsics.checkNotNullParameter(vipInfo, "");
                VipActivity vipActivity2 = (VipActivity) obj2;
                Intrinsics.checkNotNullParameter(vipActivity2, "");
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "");
                // When R3.s_2.P reports the configured share text as true, a fixed prefix followed
                // by the code in third is shared instead.
                CinemaUtils.shareText(vipActivity2, R3.s_2.P(vipInfo.shareText) ? "我的邀请码：".concat(str) : vipInfo.shareText, "");
                return;
            // Reached for every caseId other than 0, 1 and 2.
            default:
                EditText editText = (EditText) obj3;
                Intrinsics.checkNotNullParameter(editText, "");
                EditText editText2 = (EditText) obj2;
                Intrinsics.checkNotNullParameter(editText2, "");
                VipActivity vipActivity3 = (VipActivity) obj;
                Intrinsics.checkNotNullParameter(vipActivity3, "");
                String strObj = R3.k.t0(editText.getText().toString()).toString();
                String strObj2 = R3.k.t0(editText2.getText().toString()).toString();
                // Both fields must be non-empty after R3.k.t0; otherwise a toast asks for both
                // values and no call is made.
                if (strObj.length() != 0 && strObj2.length() != 0) {
                    vipActivity3.runAction("", (kotlin.jvm.functions.Function1) cont -> ApiCallTaskKt.apiCallTask(2, strObj, strObj2, (kotlin.coroutines.Continuation) cont));
                    return;
                } else {
                    CinemaUtils2.showToast(vipActivity3, "请输入卡号和卡密");
                    return;
                }
        }
    }
}
