// Stands for an R8 lambda group (DataSource.Factory): its bodies are the first commit's
// LambdaAdapter.o() cases (20: OkHttp source behind RangeFixDataSource, 21: RequestPatchingDataSource).
package F0;

import app.callbacks.LambdaAdapter;

public final class v_2 implements s0.g_2 {
    public final int kind;
    public final Object target;

    public v_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public s0.h_2 o() {
        return new LambdaAdapter(kind, target).o();
    }
}
