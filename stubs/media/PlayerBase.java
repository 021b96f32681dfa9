// Stands for androidx.media3.common.BasePlayer (renamed, readable members on the real Player).
package media;

import androidx.media3.common.Player;

public class PlayerBase extends m0.g_2 {
    public PlayerBase(Player player) {
        super(player);
    }

    /** The current manifest; an HLS manifest comes as hls.HlsManifestInfo. */
    public Object currentManifest() {
        return U0();
    }
}
