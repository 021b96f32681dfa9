// Stands for androidx.media3.common.BasePlayer (renamed, readable members on the real Player).
package media;

import androidx.media3.common.Player;

public class PlayerBase extends m0.g_2 {
    public PlayerBase(Player player) {
        super(player);
    }

    /** BasePlayer's seek within the current item: the int is the seek command, not an item index. */
    @Override
    public void seekTo(int seekCommand, long positionMs) {
        X0(seekCommand, positionMs);
    }

    /** The current manifest; an HLS manifest comes as hls.HlsManifestInfo. */
    public Object currentManifest() {
        return U0();
    }
}
