// Stands for kotlinx.coroutines.sync.Mutex; it extends the real interface.
package a4;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
