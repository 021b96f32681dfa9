// Stands for androidx.media3.common.util.ListenerSet.Event (d = invoke).
package p0;

public interface j_2 {
    void d(Object listener);
}
