/*
 * Handles a click by running one of seven actions picked by an integer code fixed at construction.
 * Most actions dismiss a dialog first, then open another screen or switch what is playing. The
 * four-argument constructor takes any code; the three-argument constructor fixes the code to 6,
 * which reaches the default branch and refills a search box. The three stored objects have loose
 * declared types and are cast inside each branch to the classes that branch expects, so a code
 * paired with the wrong objects fails with a ClassCastException on click.
 */
package app.cinema.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.MessageCenterActivity;
import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 5 have their own cases, and any other value,
     * including the 6 set by the search constructor, falls to default.
     */
    public final int action;
    /**
     * Cast per branch to SafeBottomSheetDialog, Dialog or EditText.
     */
    public final KeyEvent.Callback target;
    /**
     * Used as a Context, and cast to DetailActivity, PlayerActivity or SearchActivity depending on
     * the action.
     */
    public final j.h_2 host;
    public final Object payload;

    public ActionClickListener5(Dialog dialog, j.h_2 componentActivity, Object obj, int i) {
        this.action = i;
        this.target = dialog;
        this.host = componentActivity;
        this.payload = obj;
    }

    /**
     * Fixes the action to 6 so a click on a suggestion fills the given EditText and reruns the
     * search in the given activity.
     */
    public ActionClickListener5(EditText editText, String str, SearchActivity searchActivity) {
        this.action = 6;
        this.target = editText;
        this.payload = str;
        this.host = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        Context host = this.host;
        Object payload = this.payload;
        KeyEvent.Callback target = this.target;
        switch (action) {
            case 0:
                {
                    SafeBottomSheetDialog dialog = (SafeBottomSheetDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Context context = (DetailActivity) host;
                    Intrinsics.checkNotNullParameter(context, "");
                    String text = (String) payload;
                    Intrinsics.checkNotNullParameter(text, "");
                    // The sheet is dismissed before the new screen starts, so it is not left open
                    // behind it.
                    dialog.dismiss();
                    context.startActivity(new Intent(context, SearchActivity.class).putExtra("", text));
                    return;
                }
            case 1:
                {
                    SafeBottomSheetDialog dialog = (SafeBottomSheetDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    DetailActivity activity = (DetailActivity) host;
                    Intrinsics.checkNotNullParameter(activity, "");
                    Episode option = (Episode) payload;
                    Intrinsics.checkNotNullParameter(option, "");
                    dialog.dismiss();
                    // If trySelectSource returns false, the selection is cleared and the option's
                    // source is loaded instead.
                    if (!DetailActivity.trySelectSource(activity, option)) {
                        activity.selectedItems.clear();
                        DetailActivity.loadSource(activity, option, false, false, 6);
                    }
                    return;
                }
            case 2:
                {
                    Dialog dialog = (Dialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "");
                    // Here the host is passed on as a plain Context, so any activity can open the
                    // message.
                    Intrinsics.checkNotNullParameter(host, "$activity");
                    Intrinsics.checkNotNullParameter(payload, "");
                    dialog.dismiss();
                    CinemaUtils.openMessage(host, payload);
                    return;
                }
            case 3:
                {
                    Dialog dialog = (Dialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "");
                    Intrinsics.checkNotNullParameter(host, "$activity");
                    String tab = (String) payload;
                    Intrinsics.checkNotNullParameter(tab, "");
                    dialog.dismiss();
                    // Failures while starting the screen go to f2.f_2.j instead of escaping the
                    // click handler.
                    try {
                        host.startActivity(new Intent(host, MessageCenterActivity.class).putExtra("tab", tab));
                    } catch (Throwable e) {
                        f2.f_2.j(e);
                    }
                    return;
                }
            case 4:
                {
                    SafeBottomSheetDialog dialog = (SafeBottomSheetDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    PlayerActivity activity = (PlayerActivity) host;
                    Intrinsics.checkNotNullParameter(activity, "");
                    PlaySource line = (PlaySource) payload;
                    Intrinsics.checkNotNullParameter(line, "");
                    dialog.dismiss();
                    PlayerActivity.selectLine(activity, line);
                    return;
                }
            case 5:
                {
                    SafeBottomSheetDialog dialog = (SafeBottomSheetDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    PlayerActivity activity = (PlayerActivity) host;
                    Intrinsics.checkNotNullParameter(activity, "");
                    Episode option = (Episode) payload;
                    Intrinsics.checkNotNullParameter(option, "");
                    dialog.dismiss();
                    // Clearing the failed-source list gives the new episode a fresh start;
                    // playback keeps the current sourceId and switches only the episode via
                    // option.nid.
                    activity.failedSourceIds.clear();
                    activity.playEpisode(activity.sourceId, option.nid, false);
                    return;
                }
            default:
                {
                    EditText editText = (EditText) target;
                    String query = (String) payload;
                    editText.setText(query);
                    // Puts the cursor after the inserted text: for "abc" the selection index is 3.
                    editText.setSelection(query.length());
                    SearchActivity activity = (SearchActivity) host;
                    // The keyword is set before loadResults(true), so the reload uses the new
                    // query.
                    activity.keyword = query;
                    activity.loadResults(true);
                    return;
                }
        }
    }
}
