package animation;

import android.view.View;

import app.cinema.ui.ChoiceInputDialog;

/**
 * Click listener shared by several views; the tag picks the branch. 6: an option chip of
 * ChoiceInputDialog, which selects the option at index and refreshes the chips and submit button.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final int tag;
    public final Object target;

    public OptionClickListener(int index, int tag, Object target) {
        this.index = index;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 6: {
                ChoiceInputDialog dialog = (ChoiceInputDialog) target;
                dialog.selectedIndex = index;
                dialog.updateOptions();
                return;
            }
            default:
                throw new IllegalStateException("Unknown tag " + tag);
        }
    }
}
