// Stands for androidx.media3.database.StandaloneDatabaseProvider (its database is
// "exoplayer_internal.db", version 1).
package r0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.StandaloneDatabaseProvider;

public final class b_2 extends StandaloneDatabaseProvider {
    /**
     * Name, factory and version are ignored here.
     */
    public b_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context);
    }
}
