package app.cinema.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The ad view helpers of CinemaUtils under the name the ad popup uses.
 */
public abstract class ViewUtils {

    public static TextView createAdBadge(Context context) {
        return CinemaUtils.createAdBadge(context);
    }

    public static com.bumptech.glide.o_2 glideFor(View view) {
        return CinemaUtils.glideFor(view);
    }
}
