/*
 * Runs one of several deferred tasks against a ReplyPanel, chosen by the type fixed at
 * construction. Every type except 1 asks the panel to load more if needed. Type 1 looks for the
 * reply whose comment id equals the panel's dataVersion, loading further pages while it is missing
 * and scrolling to it once found. dataVersion holds the pending target and is cleared to 0 when
 * the search ends or gives up.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import I.m_2;
import kotlin.jvm.internal.Intrinsics;


public final class PopupRunnable implements Runnable {
  public final int type;
  public final ReplyPanel owner;

  public PopupRunnable(ReplyPanel panel, int type) {
    this.type = type;
    this.owner = panel;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ReplyPanel replyPanel1 = this.owner;
        Intrinsics.checkNotNullParameter(replyPanel1, "this$0");
        replyPanel1.loadMoreIfNeeded();
        break;
      case 1:
        ReplyPanel replyPanel2 = this.owner;
        int replyId = replyPanel2.dataVersion;
        // Nothing happens, and the target stays pending, unless the id is positive, the activity
        // is still alive and the dialog is showing.
        if (replyId > 0 && !replyPanel2.isActivityGone() && replyPanel2.dialog.isShowing()) {
          Iterator<DurationProvider> iterator = replyPanel2.adapter.items.iterator();
          // foundIndex counts every item, not only ExpandableItem ones, so it is an adapter
          // position.
          int foundIndex = 0;
          while (true) {
            if (!iterator.hasNext()) {
              foundIndex = -1;
              break;
            }
            DurationProvider item = iterator.next();
            if (item instanceof ExpandableItem) {
              ExpandableItem item2 = (ExpandableItem) item;
              if (item2.payload.commentId == replyId) break;
            }
            ++foundIndex;
          }
          if (foundIndex < 0) {
            // Target not loaded yet: fetch further pages a limited number of times
            if (replyPanel2.hasMore && replyId > replyPanel2.page && replyPanel2.loadedCount < 10 && replyPanel2.pageState == 0) {
              // loadedCount limits these extra loads to 10.
              replyPanel2.loadedCount = replyPanel2.loadedCount + 1;
              replyPanel2.loadReplies(false);
              break;
            } else {
              replyPanel2.dataVersion = 0;
              break;
            }
          }
          replyPanel2.dataVersion = 0;
          RecyclerView recyclerView = replyPanel2.recyclerView;
          RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
          LinearLayoutManager manager;
          if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
          } else {
            manager = null;
          }
          // dataVersion is already cleared, so a non-linear layout manager ends the search without
          // scrolling.
          if (manager == null) break;
          // The 56 dp offset keeps the found reply below the top edge of the list.
          manager.scrollToPositionWithOffset(foundIndex, CinemaUtils2.dpToPx(replyPanel2.activity, 56));
          // After 160 ms, a follow-up task receives the same index.
          recyclerView.postDelayed(new m_2(foundIndex, 2, replyPanel2), 160L);
          break;
        } else {
          break;
        }
      case 2:
        this.owner.loadMoreIfNeeded();
        break;
      default:
        ReplyPanel replyPanel3 = this.owner;
        Intrinsics.checkNotNullParameter(replyPanel3, "this$0");
        replyPanel3.loadMoreIfNeeded();
        break;
    }
  }
}
