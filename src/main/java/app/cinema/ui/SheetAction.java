package app.cinema.ui;

import android.view.View;

import java.lang.ref.Reference;

/**
 * Actions of the comment menu sheet. Kind 0 is the cancel row, which closes the sheet; kind 1 runs
 * when the sheet is dismissed and forgets it as the current sheet.
 */
public final class SheetAction implements View.OnClickListener, I3.a_2 {
    public final SoftInputPopup sheet;
    public final int kind;

    public SheetAction(SoftInputPopup sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismissPopup();
    }

    @Override
    public final Object b() {
        Reference current = CinemaUtils.currentSheet;
        // Cleared only when it still refers to this sheet, so a newer sheet stays registered.
        if (current != null && current.get() == this.sheet) {
            CinemaUtils.currentSheet = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
