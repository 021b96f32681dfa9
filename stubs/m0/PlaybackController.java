// Stands for androidx.media3.common.Player (renamed).
package m0;

public interface PlaybackController extends Z_2 {
}
