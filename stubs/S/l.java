// Stands for androidx.activity.result.contract.ActivityResultContract.SynchronousResult (a = value).
package S;

import androidx.activity.result.contract.ActivityResultContract;

public final class l {
    public final Object a;

    public l(ActivityResultContract.SynchronousResult<?> result) {
        this.a = result.getValue();
    }
}
