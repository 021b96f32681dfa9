package chips;

import android.widget.EditText;

import com.brasatia.cinema.SearchActivity;

import kotlin.Unit;

/**
 * Tap on a keyword chip, chosen by tag: 4 a search history chip, which puts its keyword into the
 * input and searches it from the first page.
 */
public final class ChipClickListener implements I3.a_2 {
    public final EditText input;
    public final String keyword;
    public final SearchActivity activity;
    public final int tag;

    public ChipClickListener(EditText input, String keyword, SearchActivity activity, int tag) {
        this.input = input;
        this.keyword = keyword;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object b() {
        switch (this.tag) {
            case 4:
                this.input.setText(this.keyword);
                this.input.setSelection(this.keyword.length());
                this.activity.keyword = this.keyword;
                this.activity.loadResults(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChipClickListener tag " + this.tag);
        }
    }
}
