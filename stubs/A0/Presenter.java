// Renamed presenter held by an R8 lambda (refresh).
package A0;

public interface Presenter {
    void refresh();
}
