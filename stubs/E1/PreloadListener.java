// Renamed listener interface handed to PreloadManager (no members are called).
package E1;

public interface PreloadListener {
}
