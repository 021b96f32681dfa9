package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brasatia.cinema.MainActivity;
import com.brasatia.cinema.VipActivity;

/**
 * Top bar buttons of the channel tabs, chosen by kind: 0 the filter (FilterClickListener 1), 1
 * search (FilterClickListener 0), 2 the "mine" tab of the main screen, 3 the VIP page.
 */
public final class ClickListener implements View.OnClickListener {
    public final ChannelTabsFragment fragment;
    public final int kind;

    public ClickListener(ChannelTabsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelTabsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // Without a context the fragment is detached and the click does nothing.
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                // The current channel's filter, or the all-channels sheet on the home channel.
                new FilterClickListener(fragment, 1).onClick(view);
                return;
            case 1:
                new FilterClickListener(fragment, 0).onClick(view);
                return;
            case 2: {
                MainActivity activity = fragment.getActivity() instanceof MainActivity ? (MainActivity) fragment.getActivity() : null;
                // Outside MainActivity there is no "mine" tab to switch to.
                if (activity != null) {
                    MainActivity.selectTab(activity, 4, false, false, 6);
                }
                return;
            }
            default:
                fragment.startActivity(new Intent(context, VipActivity.class));
                return;
        }
    }
}
