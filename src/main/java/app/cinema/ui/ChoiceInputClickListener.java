package app.cinema.ui;

import android.text.Editable;
import android.view.View;

/**
 * Click listeners of ChoiceInputDialog, chosen by kind. Kind 0 is the close button and dismisses
 * the popup. Kind 1 is submit: with an option chosen and no submit running, it marks the dialog as
 * submitting and hands the option index, the typed text and the dialog to onSubmit.
 */
public final class ChoiceInputClickListener implements View.OnClickListener {
    public final ChoiceInputDialog dialog;
    public final int kind;

    public ChoiceInputClickListener(ChoiceInputDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChoiceInputDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.popup.dismissPopup();
                return;
            case 1: {
                if (dialog.submitting || dialog.selectedIndex < 0) {
                    return;
                }
                Editable edit = dialog.inputField.getText();
                String text = edit != null ? edit.toString().trim() : "";
                dialog.submitting = true;
                dialog.updateOptions();
                dialog.onSubmit.g(Integer.valueOf(dialog.selectedIndex), text, dialog);
                return;
            }
            default:
                throw new IllegalStateException("ChoiceInputClickListener kind " + this.kind);
        }
    }
}
