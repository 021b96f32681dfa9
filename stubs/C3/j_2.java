// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (a = create, i = invoke,
// j = invokeSuspend). It is the real class: launch/async/withContext start it through the real
// create(Object, Continuation) and invoke(Object, Object), which see the real scope as S3.w_2 and
// the real completion as A3.d_2 before handing on to a and i.
package C3;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements A3.Continuation {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public A3.d_2 a(Object value, A3.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Object i(Object p1, Object p2) {
        throw new UnsupportedOperationException("invoke(Any?;Any?) has not been overridden");
    }

    public abstract Object j(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return a(S3.w_2.adapt(value), A3.d_2.of(completion));
    }

    public Object invoke(Object p1, Object p2) {
        return i(S3.w_2.adapt(p1), p2 instanceof Continuation ? A3.d_2.of((Continuation) p2) : p2);
    }
}
