/*
 * Long-press handler in PlayerActivity that opens a dialog for typing a DLNA device description
 * address by hand. The field is prefilled with the last value saved under the "cast_manual"
 * preference. The connect button hands the field to DialogClickListener2 with action 4, and cancel
 * just closes the dialog.
 */
package app.cinema.ui;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.brasatia.cinema.PlayerActivity;
import kotlin.jvm.internal.Intrinsics;


public class ManualCastDialogListener implements View.OnLongClickListener {
    public final PlayerActivity activity;

    public ManualCastDialogListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PlayerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditText input = new EditText(this$0);
        input.setHint("http://192.168.1.20:49152/description.xml");
        String saved = AppSettings.getPrefs().getString("cast_manual", "");
        // A null preference value becomes an empty field rather than the text "null".
        input.setText(saved != null ? saved : "");
        input.setSingleLine();
        // No fullscreen extract editor in landscape, and the enter key shows Done.
        input.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        // A URI keyboard variant makes typing slashes and colons easier.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        // The same 20dp inset on both sides keeps the field aligned with the dialog text; the top
        // gets 8dp and the bottom none.
        int wPad = CinemaUtils2.dpToPx(this$0, 20);
        FrameLayout border = new FrameLayout(this$0);
        border.setPadding(wPad, CinemaUtils2.dpToPx(this$0, 8), wPad, 0);
        border.addView(input);
        j.e_2 builder = new j.e_2(this$0).setTitle("手动连接电视");
        builder.a.f = "搜不到设备时，填电视 / 盒子的 DLNA 描述地址。";
        j.e_2 dialog = builder.setView(border);
        dialog.b("连接", new DialogClickListener2(input, 4, this$0));
        dialog.a("取消", null);
        this$0.trackDialog(CinemaUtils.showDialog(dialog, this$0, true));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
