// Stands for androidx.media3.session.MediaSession, built through the real MediaSession.Builder from
// the arguments of its 9-argument constructor (a = its impl view).
package z1;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaSession;

import java.util.List;

public final class t_2 extends Session {
    public final O_2 a;

    @SuppressWarnings("unchecked")
    public t_2(Context context, String id, Player player, PendingIntent sessionActivity, Object customLayout,
            MediaSession.Callback callback, Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader) {
        // tokenExtras is never handed to the builder, so it does not reach the session token as it
        // does through the library's own constructor.
        super(build(context, id, player, sessionActivity, customLayout, callback, sessionExtras, bitmapLoader));
        this.a = handle;
    }

    @SuppressWarnings("unchecked")
    private static MediaSession build(Context context, String id, Player player, PendingIntent sessionActivity,
            Object customLayout, MediaSession.Callback callback, Bundle sessionExtras, BitmapLoader bitmapLoader) {
        MediaSession.Builder builder = new MediaSession.Builder(context, player)
                .setId(id)
                .setCallback(callback)
                .setSessionExtras(sessionExtras)
                .setBitmapLoader(bitmapLoader);
        if (sessionActivity != null) builder.setSessionActivity(sessionActivity);
        if (customLayout instanceof List) builder.setCustomLayout((List<CommandButton>) customLayout);
        return builder.build();
    }
}
