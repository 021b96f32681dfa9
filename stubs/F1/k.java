// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback; of() lets a real callback be
// seen as one, handing every call on to it.
package F1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class k extends SupportSQLiteOpenHelper.Callback {
    public Object s;

    public k(int version) {
        super(version);
    }

    public static k of(SupportSQLiteOpenHelper.Callback real) {
        if (real instanceof k) {
            return (k) real;
        }
        return new k(real.version) {
            @Override
            public void onConfigure(SupportSQLiteDatabase db) {
                real.onConfigure(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                real.onCreate(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                real.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                real.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                real.onOpen(db);
            }

            @Override
            public void onCorruption(SupportSQLiteDatabase db) {
                real.onCorruption(db);
            }
        };
    }
}
