// Stands for kotlinx.coroutines.flow.Flow; it extends the real interface.
package V3;

public interface f_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
