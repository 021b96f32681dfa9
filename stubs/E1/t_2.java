// R8 lambda group extending androidx.recyclerview.widget.RecyclerView.OnScrollListener:
// 1 = ReplyPanel paging, 2 = CommentPanel paging, 3 = banner dot follows the snapped page.
package E1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.cinema.ui.BannerIndicator;
import app.cinema.ui.CommentPanel;
import app.cinema.ui.ReplyPanel;

public final class t_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 1) {
            ((ReplyPanel) target).loadMoreIfNeeded();
        } else if (kind == 2) {
            ((CommentPanel) target).maybeLoadMore();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 3 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            BannerIndicator banner = (BannerIndicator) target;
            View snapView = banner.getSnapHelper().findSnapView(banner.getLayoutManager());
            if (snapView != null) {
                banner.selectDot(banner.getLayoutManager().getPosition(snapView));
            }
        }
    }
}
