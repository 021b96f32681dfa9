// Stands for androidx.work.Logger (d = get, g = warning).
package W1;

public class Logger {
    public final androidx.work.Logger real;

    public Logger(androidx.work.Logger real) {
        this.real = real;
    }

    public static Logger get() {
        return new Logger(androidx.work.Logger.get());
    }

    public static Logger d() {
        return get();
    }

    public void info(String tag, String message) {
        real.info(tag, message);
    }

    public void warning(String tag, String message) {
        real.warning(tag, message);
    }

    public void g(String tag, String message) {
        real.warning(tag, message);
    }

    public void a(String tag, String message) {
        real.debug(tag, message);
    }
}
