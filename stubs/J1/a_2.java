// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (d = name, e = callback).
package J1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class a_2 {
    public final SupportSQLiteOpenHelper.Configuration real;
    public final Context context;
    public final Object d;
    public final Object e;

    /**
     * Copies only context, name and callback; the other configuration flags stay on real.
     */
    public a_2(SupportSQLiteOpenHelper.Configuration real) {
        this.real = real;
        this.context = real.context;
        this.d = real.name;
        this.e = F1.k.of(real.callback);
    }
}
