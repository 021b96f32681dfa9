// Stands for androidx.work.Logger (d = get, g = warning, level = the logging level the library's
// LogcatLogger keeps private, read by reflection).
package W1;

public class Logger {
    public final androidx.work.Logger real;
    public final int level;

    public Logger(androidx.work.Logger real) {
        this.real = real;
        try {
            // Throws IllegalStateException when the logger's own class declares no mLoggingLevel
            // field, while androidx.work.Logger works with any logger.
            java.lang.reflect.Field field = real.getClass().getDeclaredField("mLoggingLevel");
            field.setAccessible(true);
            this.level = field.getInt(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
