// Stands for androidx.work.WorkRequest.Builder (b = workSpec, b() = build).
package F1;

import androidx.work.WorkRequest;

public class o_2 {
    public final WorkRequest.Builder real;
    public final Object b;

    public o_2(WorkRequest.Builder real) {
        this.real = real;
        this.b = new f2.WorkSpec(real.getWorkSpec$work_runtime_release());
    }

    public Object b() {
        ((f2.o_2) b).toReal();
        return new W1.B_2((WorkRequest) real.build());
    }
}
