// Stands for androidx.activity.ComponentActivity's runnable that hands a synchronous result to its
// ActivityResultRegistry (dispatcher = the registry, deliver = dispatchResult).
package delivery;

import androidx.activity.result.ActivityResultRegistry;

import java.io.Serializable;

public final class ResultHolder {
    public final Dispatcher dispatcher;

    public ResultHolder(ActivityResultRegistry registry) {
        this.dispatcher = new Dispatcher(registry);
    }

    public static final class Dispatcher {
        public final ActivityResultRegistry real;

        Dispatcher(ActivityResultRegistry registry) {
            this.real = registry;
        }

        public boolean deliver(int requestCode, Serializable result) {
            return real.dispatchResult(requestCode, result);
        }
    }
}
