// Stands for a refresh callback interface (h = onRefresh) that the first commit's LambdaAdapter
// implements.
package B1;

public interface F_2 {
    void h();
}
