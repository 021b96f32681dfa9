// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under its real member names; it is the
// real class. The real create(Object, Continuation) sees the real scope as S3.CoroutineScope and
// the real completion as A3.Continuation before handing on to create(Object, A3.Continuation).
package C3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements A3.Continuation {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public A3.Continuation create(Object value, A3.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(S3.w_2.adapt(value), A3.Continuation.of(completion));
    }
}
