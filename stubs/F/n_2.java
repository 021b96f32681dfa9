// Stands for androidx.core.app.NotificationCompat.Builder. Renamed fields the code sets
// (a = mContext, b = mActions, e = mContentTitle, f = mContentText, g = mContentIntent,
// h = mLargeIcon, i = mPriority, j = mShowWhen, m = mCategory, o = mColor, p = mVisibility,
// s = mNotification (icon, deleteIntent), t = mSilent) are handed to the real builder in a() = build;
// b = limitCharSequenceLength, c = setFlag, d = setStyle.
package F;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import java.util.ArrayList;

public final class n_2 extends NotificationCompat.Builder {
    public final Context a;
    public final ArrayList<NotificationCompat.Action> b;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public int i;
    public boolean j = true;
    public String m;
    public int o;
    public int p;
    public final Notification s = new Notification();
    public boolean t;

    public n_2(Context context, String channelId) {
        super(context, channelId);
        this.a = mContext;
        this.b = mActions;
        this.s.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final void c(int mask, boolean value) {
        switch (mask) {
            case Notification.FLAG_ONGOING_EVENT:
                setOngoing(value);
                break;
            case Notification.FLAG_ONLY_ALERT_ONCE:
                setOnlyAlertOnce(value);
                break;
            case Notification.FLAG_AUTO_CANCEL:
                setAutoCancel(value);
                break;
            default:
                throw new IllegalArgumentException("Unknown flag " + mask);
        }
    }

    public final void d(NotificationCompat.Style style) {
        setStyle(style);
    }

    public final Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        if (h != null) {
            setLargeIcon(h.getBitmap());
        }
        setPriority(i);
        setShowWhen(j);
        setCategory(m);
        setColor(o);
        setVisibility(p);
        setSilent(t);
        if (s.icon != 0) {
            setSmallIcon(s.icon);
        }
        setDeleteIntent(s.deleteIntent);
        return build();
    }
}
