// Stands for androidx.work.impl.model.WorkSpec (x = its log tag).
package f2;

public class WorkSpec extends o_2 {
    public static final String x = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public WorkSpec(androidx.work.impl.model.WorkSpec real) {
        super(real);
    }
}
