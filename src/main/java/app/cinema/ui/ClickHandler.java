/*
 * Handles the two buttons of ChoiceInputDialog: mode 0 dismisses its popup, and any other mode
 * submits the chosen option together with the typed text.
 */
package app.cinema.ui;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final ChoiceInputDialog owner;

    public ClickHandler(ChoiceInputDialog choiceInputDialog, int mode) {
        this.mode = mode;
        this.owner = choiceInputDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ChoiceInputDialog choiceInputDialog = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(choiceInputDialog, "this$0");
                choiceInputDialog.popup.dismissPopup();
                return;
            default:
                Intrinsics.checkNotNullParameter(choiceInputDialog, "this$0");
                // The submitting flag stops repeated taps from sending twice, and a negative
                // selectedIndex means nothing is chosen, so no submit happens. The flag is set
                // before updateOptions runs, and nothing here resets it.
                if (!choiceInputDialog.submitting && choiceInputDialog.selectedIndex >= 0) {
                    choiceInputDialog.submitting = true;
                    choiceInputDialog.updateOptions();
                    Integer selectedIndex = choiceInputDialog.selectedIndex;
                    Editable text = choiceInputDialog.inputField.getText();
                    String value = text != null ? text.toString() : null;
                    // Null text is sent on as an empty string, so R3.k.t0 is never handed null.
                    if (value == null) {
                        value = "";
                    }
                    String trimmed = R3.k.t0(value).toString();
                    choiceInputDialog.onSubmit.g(selectedIndex, trimmed, choiceInputDialog);
                }
                return;
        }
    }
}
