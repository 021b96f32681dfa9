// Stands for androidx.core.provider.CallbackWrapper (deliver = onTypefaceResult), the sink a font
// request's result is handed to.
package results;

public interface ResultSink {
    void deliver(Object result);
}
