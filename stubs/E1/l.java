// Stands for androidx.recyclerview.widget.DefaultItemAnimator (g = animateRemove, i = animateAdd,
// h = animateMove, c = dispatchAnimationFinished; field g = supports change animations).
package E1;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class l extends DefaultItemAnimator {
    /**
     * Kept apart from the library's mSupportsChangeAnimations: false here makes updated holders
     * reusable, yet getSupportsChangeAnimations() still reports the library's own flag.
     */
    public boolean g = true;

    public boolean g(s0_2 holder) {
        return super.animateRemove(holder);
    }

    public boolean h(s0_2 holder, int fromX, int fromY, int toX, int toY) {
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }

    public boolean i(s0_2 holder) {
        return super.animateAdd(holder);
    }

    public final void c(s0_2 holder) {
        dispatchAnimationFinished(holder);
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        return holder instanceof s0_2 ? g((s0_2) holder) : super.animateRemove(holder);
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return holder instanceof s0_2 ? h((s0_2) holder, fromX, fromY, toX, toY) : super.animateMove(holder, fromX, fromY, toX, toY);
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        return holder instanceof s0_2 ? i((s0_2) holder) : super.animateAdd(holder);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return !g || super.canReuseUpdatedViewHolder(viewHolder);
    }
}
