// Stands for an R8-merged Runnable lambda group; tag 2 = ReplyPanel: after scrolling to the reply at
// the given adapter position, mark its row briefly (pressed state of the row's own background).
package I;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.cinema.ui.ReplyPanel;

public final class m_2 implements Runnable {
    public final int index;
    public final int tag;
    public final Object target;

    public m_2(int index, int tag, Object target) {
        this.index = index;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        if (tag != 2) {
            throw new IllegalStateException("no lambda for tag " + tag);
        }
        ReplyPanel panel = (ReplyPanel) target;
        RecyclerView.ViewHolder holder = panel.recyclerView.findViewHolderForAdapterPosition(index);
        if (holder == null) {
            return;
        }
        View row = holder.itemView;
        row.setPressed(true);
        row.postDelayed(() -> row.setPressed(false), 600L);
    }
}
