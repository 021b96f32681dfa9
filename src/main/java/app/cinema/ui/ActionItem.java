/*
 * Immutable holder for one actionable list entry: a title, a subtitle, an icon resource id, a tint
 * value and the I3.a_2 action stored with it.
 */
package app.cinema.ui;

public final class ActionItem {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final int tint;
    public final I3.a_2 action;

    public ActionItem(String title, String subtitle, int iconRes, int tint, I3.a_2 action) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.tint = tint;
        this.action = action;
    }
}
