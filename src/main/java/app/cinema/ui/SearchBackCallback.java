/*
 * Handles the back gesture on the search screen; the callback is enabled from construction through
 * super(true). Depending on the activity's keyword and the input text, it either clears the input
 * or switches itself off and calls onBackPressed through the activity.
 */
package app.cinema.ui;

import android.text.Editable;
import android.widget.EditText;

import R3.s_2;
import com.brasatia.cinema.SearchActivity;
import d.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBackCallback extends p_2 {
    public final SearchActivity activity;
    public final EditText input;

    public SearchBackCallback(SearchActivity searchActivity, EditText editText) {
        super(true);
        this.activity = searchActivity;
        this.input = editText;
    }

    @Override // d.p_2
    public final void b() {
        SearchActivity searchActivity = this.activity;
        // Leave only when both the query and the input are blank; otherwise clear the input
        if (s_2.P(searchActivity.keyword)) {
            Editable text = this.input.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (s_2.P(text)) {
                e(false);
                searchActivity.w().onBackPressed();
                return;
            }
        }
        // In every other case the press only empties the input and the screen stays open.
        this.input.setText("");
    }
}
