// Stands for androidx.media3.common.Player.Events (a = its FlagSet).
package m0;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;

public final class W_2 {
    public final Player.Events real;
    public final q_2 a;

    public W_2(Player.Events events) {
        this.real = events;
        FlagSet.Builder builder = new FlagSet.Builder();
        for (int i = 0; i < events.size(); i++) builder.add(events.get(i));
        this.a = new q_2(builder.build());
    }
}
