// Stands for an R8-merged Runnable lambda group; tag 1 = ReplyPanel: after a new reply was inserted,
// scroll to it (top when it was prepended, otherwise the last row).
package b3;

import app.cinema.ui.ReplyPanel;

public final class InsertAction implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int tag;

    public InsertAction(Object target, boolean flag, int tag) {
        this.target = target;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag != 1) {
            throw new IllegalStateException("no lambda for tag " + tag);
        }
        ReplyPanel panel = (ReplyPanel) target;
        int count = panel.adapter.items.size();
        panel.recyclerView.scrollToPosition(flag ? 0 : Math.max(0, count - 1));
    }
}
