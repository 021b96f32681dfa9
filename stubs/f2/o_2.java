// Stands for androidx.work.impl.model.WorkSpec (h = intervalDuration, i = flexDuration,
// j = constraints); the fields are written back to the real spec by toReal().
package f2;

public class o_2 {
    public final androidx.work.impl.model.WorkSpec real;
    public long h;
    public long i;
    public W1.Constraints j;

    public o_2(androidx.work.impl.model.WorkSpec real) {
        this.real = real;
        this.h = real.intervalDuration;
        this.i = real.flexDuration;
        this.j = new W1.Constraints(real.constraints);
    }

    public androidx.work.impl.model.WorkSpec toReal() {
        real.intervalDuration = h;
        real.flexDuration = i;
        real.constraints = j.toReal();
        return real;
    }
}
