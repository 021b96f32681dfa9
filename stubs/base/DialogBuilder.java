// Stands for androidx.appcompat.app.AlertDialog.Builder (params.message = its message); same as j.e_2.
package base;

import android.content.Context;
import android.view.View;

public final class DialogBuilder extends j.e_2 {
    public final Params params = new Params();

    public static final class Params {
        public CharSequence message;
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public j.f_2 create() {
        if (params.message != null) {
            a.f = params.message;
        }
        return super.create();
    }
}
