package app.cinema.ui;

/**
 * One card of the profile screen's tool grid: title, one-line hint, icon and its tint, and the
 * action run when the card is tapped (app.cinema.common.ClickListener kind 15).
 */
public final class ToolCard {
    public final String label;
    public final String hint;
    public final int iconRes;
    public final int textColor;
    public final I3.a_2 action;

    public ToolCard(String label, String hint, int iconRes, int textColor, I3.a_2 action) {
        this.label = label;
        this.hint = hint;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.action = action;
    }
}
