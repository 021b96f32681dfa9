// Stands for okhttp3.Call.
package b4;

public interface B_2 extends okhttp3.Call {
}
