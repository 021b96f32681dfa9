// The main screen's back callback (an app class R8 merged into d): away from the default tab, back
// returns to it; on the default tab the press goes on to the activity, which closes.
package d;

import com.brasatia.cinema.MainActivity;

public final class z_2 extends p_2 {
    public final MainActivity activity;

    public z_2(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void b() {
        if (activity.currentTab != MainActivity.DEFAULT_TAB) {
            MainActivity.selectTab(activity, MainActivity.DEFAULT_TAB, false, false, 4);
            return;
        }
        e(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
