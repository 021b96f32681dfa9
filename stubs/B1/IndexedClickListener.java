// Stands for an R8 lambda (View.OnClickListener; index, case, callback): the click hands its index
// to the callback.
package B1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Function1 callback;

    public IndexedClickListener(int index, int kind, Function1 callback) {
        this.index = index;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(Integer.valueOf(index));
    }
}
