/*
 * One tip button: FloatingTipView shows label as the button text and passes the whole action to
 * the button's click listener.
 */
package app.cinema.ui;

public class TipAction {
    public final String label;
    public final boolean enabled;
    public final I3.a_2 onClick;

    public TipAction(String str, boolean z, I3.a_2 function0) {
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
    }
}
