// Stands for okhttp3.Call.Factory.
package b4;

public interface d_2 extends okhttp3.Call.Factory {
}
