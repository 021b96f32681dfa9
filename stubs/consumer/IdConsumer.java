// Stands for java.util.function.IntConsumer as R8 renamed it.
package consumer;

import java.util.function.IntConsumer;

public interface IdConsumer extends IntConsumer {
}
