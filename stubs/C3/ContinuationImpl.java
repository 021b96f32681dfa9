// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under its real member names; it is
// the real class.
package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements A3.Continuation {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
