// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.
package J1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
}
