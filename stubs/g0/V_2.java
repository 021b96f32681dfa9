// Stands for androidx.fragment.app.FragmentTransaction.Op (a = cmd, b = fragment).
package g0;

import androidx.fragment.app.Fragment;

public final class V_2 {
    public final int a;
    public final Fragment b;

    public V_2(int cmd, Fragment fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
