// Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (j = invokeSuspend). It is
// the real class, so the real runtime resumes it and re-enters j with the result.
package C3;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
        implements A3.Continuation {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(Continuation completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }
}
