// Stands for androidx.appcompat.app.AlertController.AlertParams as the builder's `a` (f = mMessage);
// the values are handed to the real builder's params when the dialog is created.
package j;

public class g_2 {
    public CharSequence f;

    void applyTo(Object params) throws ReflectiveOperationException {
        if (f != null) {
            e_2.set(params, "mMessage", f);
        }
    }
}
