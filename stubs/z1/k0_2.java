// Stands for androidx.media3.session.MediaStyleNotificationHelper.MediaStyle (c = actions shown in
// compact view, applied when the notification is built).
package z1;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.media3.session.MediaStyleNotificationHelper;

public final class k0_2 extends MediaStyleNotificationHelper.MediaStyle {
    public int[] c;

    public k0_2(t_2 session) {
        super(session.session);
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        if (c != null) setShowActionsInCompactView(c);
        super.apply(builder);
    }
}
