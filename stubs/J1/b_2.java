// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory (e = create).
package J1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface b_2 extends SupportSQLiteOpenHelper.Factory {
    c_2 e(a_2 configuration);

    @Override
    default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return e(new a_2(configuration));
    }
}
