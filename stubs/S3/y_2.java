// Stands for kotlinx.coroutines.BuildersKt + CoroutineScopeKt + SupervisorKt (n = launch$default,
// d = async$default, a = CoroutineScope(context), c = SupervisorJob()). Each hands on to the real
// builder; the trailing int is the $default mask (bit 1: no context, bit 2: no start) and the
// start int is the unboxed CoroutineStart (0 = default, else ordinal + 1).
package S3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static p0_2 n(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return JobAdaptor.of(launch(scope, context, start, block, mask));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static C_2 d(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return DeferredAdaptor.of(BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block));
    }

    public static X3.e_2 a(CoroutineContext context) {
        return new X3.e_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    public static kotlinx.coroutines.CompletableJob c() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** launch$default: the real launch with the defaults the mask asks for. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 || start == 0
                ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
