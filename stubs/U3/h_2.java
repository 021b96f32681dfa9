// Stands for a kotlinx.coroutines.flow collector (kotlinx.coroutines.flow.FlowCollector); it
// extends the real interface.
package U3;

public interface h_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
