// Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (p = context, q = name,
// r = callback, s = useNoBackupDirectory, t = allowDataLossOnRecovery, v = write-ahead logging).
package K1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public class g_2 implements J1.c_2 {
    public final FrameworkSQLiteOpenHelper real;
    public final Context p;
    public final String q;
    public final F1.k r;
    public final boolean s;
    public final boolean t;
    public boolean v;

    public g_2(Context context, String name, F1.k callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.real = new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
        this.p = context;
        this.q = name;
        this.r = callback;
        this.s = useNoBackupDirectory;
        this.t = allowDataLossOnRecovery;
    }

    @Override
    public String getDatabaseName() {
        return real.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        v = enabled;
        real.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return real.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return real.getReadableDatabase();
    }

    @Override
    public void close() {
        real.close();
    }
}
