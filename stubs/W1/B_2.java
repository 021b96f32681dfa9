// Stands for androidx.work.WorkRequest.
package W1;

import androidx.work.WorkRequest;

public class B_2 {
    public final WorkRequest real;

    public B_2(WorkRequest real) {
        this.real = real;
    }
}
