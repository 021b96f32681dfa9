// Stands for androidx.appcompat.app.AlertDialog.Builder (a = its params, a(..) = setNegativeButton,
// b(..) = setPositiveButton, c = show); create() gives the renamed AlertDialog f_2, built the way the
// real builder builds its dialog.
package j;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class e_2 extends AlertDialog.Builder {
    /**
     * Unlike the real builder, whose own params take each setter's value at once, these values sit
     * apart and are copied into the builder's params only when create() runs, and only where they
     * are set (a non-null message, neutral text or items, or cancelable turned off); later changes
     * to them reach no dialog already made.
     */
    public final b_2 a = new b_2();

    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public e_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public e_2 setView(android.view.View view) {
        super.setView(view);
        return this;
    }

    public final e_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public final e_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public final f_2 c() {
        f_2 dialog = create();
        dialog.show();
        return dialog;
    }

    @Override
    public f_2 create() {
        try {
            Object params = field(AlertDialog.Builder.class, "P").get(this);
            int theme = field(AlertDialog.Builder.class, "mTheme").getInt(this);
            a.applyTo(params);
            f_2 dialog = new f_2((Context) get(params, "mContext"), theme);
            Object alert = field(AlertDialog.class, "mAlert").get(dialog);
            Method apply = params.getClass().getDeclaredMethod("apply", alert.getClass());
            apply.setAccessible(true);
            apply.invoke(params, alert);
            boolean cancelable = (Boolean) get(params, "mCancelable");
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener((DialogInterface.OnCancelListener) get(params, "mOnCancelListener"));
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) get(params, "mOnDismissListener"));
            DialogInterface.OnKeyListener keyListener = (DialogInterface.OnKeyListener) get(params, "mOnKeyListener");
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            return dialog;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(Object target, String name) throws ReflectiveOperationException {
        return field(target.getClass(), name).get(target);
    }

    static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        field(target.getClass(), name).set(target, value);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
