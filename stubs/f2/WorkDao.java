// Stands for androidx.work.impl.model.WorkSpecDao.
package f2;

import androidx.work.impl.model.WorkSpecDao;

public class WorkDao {
    public final WorkSpecDao real;

    public WorkDao(WorkSpecDao real) {
        this.real = real;
    }

    public WorkSpec getWorkSpec(String id) {
        androidx.work.impl.model.WorkSpec spec = real.getWorkSpec(id);
        return spec == null ? null : new WorkSpec(spec);
    }
}
