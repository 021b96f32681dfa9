/*
 * Flow collector shared by three screens: kind selects the reaction, and target must be the
 * matching MainActivity (0), MessageCenterActivity (1) or ProfileFragment (any other kind), or the
 * cast throws. The emitted value is cast to Number but its value is not used, so each emission
 * only triggers a refresh.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.MainActivity;
import com.brasatia.cinema.MessageCenterActivity;
import com.brasatia.cinema.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BadgeUpdateAction implements FlowCollector {

    public final int kind;
    public final Object target;

    public BadgeUpdateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Number) obj).intValue();
                MainActivity activity = (MainActivity) target;
                View view = activity.findViewById(R.id.messageDot);
                if (view != null) {
                    // The dot shows when unread messages plus unread replies is above zero, e.g. 0
                    // + 2 shows it and 0 + 0 hides it; a layout without messageDot skips this and
                    // still reaches the notification dialog.
                    int unread = MessageStore.getUnreadCount();
                    int replies = CinemaUtils.countUnreadReplies();
                    view.setVisibility(unread + replies > 0 ? View.VISIBLE : View.GONE);
                }
                CinemaUtils.showNotificationDialog(activity);
                return unit;
            case 1:
                ((Number) obj).intValue();
                MessageCenterActivity messageCenter = (MessageCenterActivity) target;
                // Refreshes the content before handling a pending open, so the open acts on the
                // refreshed screen.
                messageCenter.refreshContent();
                messageCenter.handlePendingOpen();
                return unit;
            default:
                ((Number) obj).intValue();
                ((ProfileFragment) target).updateMessageBadge();
                return unit;
        }
    }
}
