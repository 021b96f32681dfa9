// Stands for a countdown the shrinker merged into the first commit's TaskDispatcher (sink.finish()
// runs when the count reaches zero).
package O0;

public class Latch {
    public int count;
    public Sink sink;

    public interface Sink {
        void finish();
    }
}
