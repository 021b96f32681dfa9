// Stands for androidx.recyclerview.widget.DiffUtil.Callback (h = getNewListSize, i = getOldListSize,
// b = areItemsTheSame, a = areContentsTheSame, g = getChangePayload) and DiffUtil.calculateDiff (c).
package E1;

import androidx.recyclerview.widget.DiffUtil;

public abstract class r_2 extends DiffUtil.Callback {
    public abstract boolean a(int oldItemPosition, int newItemPosition);

    public abstract boolean b(int oldItemPosition, int newItemPosition);

    public Object g(int oldItemPosition, int newItemPosition) {
        return null;
    }

    public abstract int h();

    public abstract int i();

    public static n_2 c(DiffUtil.Callback callback, boolean detectMoves) {
        return new n_2(DiffUtil.calculateDiff(callback, detectMoves));
    }

    @Override
    public final int getOldListSize() {
        return i();
    }

    @Override
    public final int getNewListSize() {
        return h();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return b(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return a(oldItemPosition, newItemPosition);
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return g(oldItemPosition, newItemPosition);
    }
}
