// Stands for androidx.media3.exoplayer.analytics.PlayerId (renamed).
package app.analytics;

import androidx.media3.exoplayer.analytics.PlayerId;

public final class PlayerTag {
    public final PlayerId real;

    public PlayerTag(PlayerId playerId) { this.real = playerId; }
}
