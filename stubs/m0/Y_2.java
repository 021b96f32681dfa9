// Stands for androidx.media3.common.Player.PositionInfo.
package m0;

import androidx.media3.common.Player;

public final class Y_2 {
    public final Player.PositionInfo real;

    public Y_2(Player.PositionInfo info) { this.real = info; }
}
