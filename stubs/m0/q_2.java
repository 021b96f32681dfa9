// Stands for androidx.media3.common.FlagSet (a = its flags, b = get(index)).
package m0;

import android.util.SparseBooleanArray;

import androidx.media3.common.FlagSet;

public final class q_2 {
    public final SparseBooleanArray a;

    public q_2(SparseBooleanArray flags) { this.a = flags; }

    public q_2(FlagSet flags) {
        this.a = new SparseBooleanArray();
        for (int i = 0; i < flags.size(); i++) a.append(flags.get(i), true);
    }

    /** containsAny */
    public boolean a(int... flags) {
        for (int flag : flags) if (a.get(flag)) return true;
        return false;
    }

    public int b(int index) { return a.keyAt(index); }

    public FlagSet real() {
        FlagSet.Builder builder = new FlagSet.Builder();
        for (int i = 0; i < a.size(); i++) builder.add(a.keyAt(i));
        return builder.build();
    }
}
