// Stands for androidx.appcompat.app.AlertController.AlertParams as the builder's `a`:
// f = mMessage, k/l = mNeutralButtonText/Listener, m = mCancelable, o/q = mItems/mOnClickListener.
package j;

import android.content.DialogInterface;

public class b_2 extends g_2 {
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;

    @Override
    void applyTo(Object params) throws ReflectiveOperationException {
        super.applyTo(params);
        if (k != null) {
            e_2.set(params, "mNeutralButtonText", k);
            e_2.set(params, "mNeutralButtonListener", l);
        }
        if (!m) {
            e_2.set(params, "mCancelable", false);
        }
        if (o != null) {
            e_2.set(params, "mItems", o);
            e_2.set(params, "mOnClickListener", q);
        }
    }
}
