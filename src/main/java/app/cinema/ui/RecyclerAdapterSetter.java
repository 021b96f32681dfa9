/*
 * Adapts a two-argument callback that receives a bottom-sheet dialog and its RecyclerView. It
 * installs a CommentPresenter built from the stored item list, player activity and layout value,
 * together with that dialog.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.PlayerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.animation.CommentPresenter;

public final class RecyclerAdapterSetter extends Lambda implements Function2 {
    public final List items;
    public final PlayerActivity activity;
    public final int layout;

    public RecyclerAdapterSetter(List list, PlayerActivity playerActivity, int i) {
        // Arity 2 matches Function2; invoke casts its first argument to the dialog and its second
        // to the list.
        super(2);
        this.items = list;
        this.activity = playerActivity;
        this.layout = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        SafeBottomSheetDialog sheetDialog = (SafeBottomSheetDialog) first;
        RecyclerView recyclerView = (RecyclerView) second;
        Intrinsics.checkNotNullParameter(sheetDialog, "dialog");
        Intrinsics.checkNotNullParameter(recyclerView, "list");
        // Each call installs a new adapter, replacing any earlier one on that RecyclerView.
        recyclerView.setAdapter(new CommentPresenter(this.items, this.activity, this.layout, sheetDialog));
        return Unit.INSTANCE;
    }
}
