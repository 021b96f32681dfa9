package app.actions;

import app.cinema.ui.PlayerAction;

import com.brasatia.cinema.PlayerActivity;

/**
 * Option callback of the player's options sheet; the tag picks the branch. 3: the button of the
 * skip intro/outro group closes the sheet and opens the skip settings dialog, as the skip button
 * of the player does.
 */
public final class SkipSettingAction extends J3.i_2 implements I3.l {
    public final Object owner;
    public final int tag;
    public final Object arg;

    public SkipSettingAction(Object owner, int tag, Object arg) {
        super(1);
        this.owner = owner;
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object d(Object obj) {
        switch (tag) {
            case 3: {
                ((Number) obj).intValue();
                app.font.RequestBuilder builder = (app.font.RequestBuilder) owner;
                PlayerActivity activity = (PlayerActivity) arg;
                builder.dismiss();
                activity.trackDialog(activity.getResumeHelper().createDialog(activity, activity.player, true, new PlayerAction(activity, 6)));
                return w3.h_2.a;
            }
            default:
                throw new IllegalStateException("Unknown tag " + tag);
        }
    }
}
