// Stands for androidx.work.Logger (d = get, f = tagWithPrefix).
package W1;

public final class t_2 {
    private t_2() {
    }

    public static Logger d() {
        return Logger.get();
    }

    public static String f(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
