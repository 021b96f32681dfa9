// Stands for androidx.media3.common.Player.Commands (a = its FlagSet).
package m0;

import androidx.media3.common.Player;

public final class V_2 {
    public static final V_2 b = new V_2(Player.Commands.EMPTY);

    public final q_2 a;
    private final Player.Commands commands;

    public V_2(q_2 flags) {
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int i = 0; i < flags.a.size(); i++) builder.add(flags.b(i));
        this.commands = builder.build();
        this.a = flags;
    }

    public V_2(Player.Commands commands) {
        this.commands = commands;
        android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();
        for (int i = 0; i < commands.size(); i++) flags.append(commands.get(i), true);
        this.a = new q_2(flags);
    }

    public boolean a(int command) { return commands.contains(command); }

    public Player.Commands commands() { return commands; }
}
