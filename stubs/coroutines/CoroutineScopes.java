// Stands for kotlinx.coroutines.BuildersKt (launch$default); it hands on to the real launch (see
// S3.y_2 for the mask and start ints).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    @SuppressWarnings("rawtypes")
    public static LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return S3.JobAdaptor.of(S3.y_2.launch(scope, context, start, block, mask));
    }
}
