// Stands for R8-merged statics of kotlin.ResultKt (j = createFailure, x = throwOnFailure), merged
// into the base of androidx.core.view.WindowInsetsControllerCompat.Impl, whose members the code calls
// on the R.w0_2 / x0_2 / z0_2 impls (s = setAppearanceLightNavigationBars, t =
// setAppearanceLightStatusBars, u = hide(systemBars()), o = setSystemBarsBehavior(show by swipe)).
package f2;

public abstract class f_2 {
    /** kotlin.ResultKt.createFailure: the failed result value, a w3.c_2 (Result.Failure) */
    public static Object j(Throwable exception) {
        return new w3.c_2(exception);
    }

    /** kotlin.ResultKt.throwOnFailure, for the app's failure form and the real one */
    public static void x(Object result) {
        w3.c_2.throwOnFailure(result);
    }

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightNavigationBars */
    public abstract void s(boolean isLight);

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightStatusBars */
    public abstract void t(boolean isLight);

    /** WindowInsetsControllerCompat.Impl.hide(WindowInsetsCompat.Type.systemBars()) */
    public abstract void u();

    /** WindowInsetsControllerCompat.Impl.setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public abstract void o();
}
