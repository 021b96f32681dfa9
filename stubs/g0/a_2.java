// Stands for androidx.fragment.app.BackStackRecord: each call goes to a real FragmentTransaction of the
// manager (e = doAddOp, b = addOp, h = setMaxLifecycle, d = commitInternal; q = manager,
// o = reordering allowed, g = added to back stack).
package g0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public final M q;
    public final FragmentTransaction real;
    public boolean o;
    public boolean g;

    public a_2(M manager) {
        this.q = manager;
        this.real = manager.real.beginTransaction();
    }

    /**
     * Only cmds 3 to 7 are mapped; any other throws IllegalArgumentException, unlike the library's
     * addOp.
     */
    public final void b(V_2 op) {
        switch (op.a) {
            case 3:
                real.remove(op.b);
                break;
            case 4:
                real.hide(op.b);
                break;
            case 5:
                real.show(op.b);
                break;
            case 6:
                real.detach(op.b);
                break;
            case 7:
                real.attach(op.b);
                break;
            default:
                throw new IllegalArgumentException("Unknown op " + op.a);
        }
    }

    public final void e(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (cmd == 2) {
            real.replace(containerViewId, fragment, tag);
        } else {
            real.add(containerViewId, fragment, tag);
        }
    }

    public final void h(Fragment fragment, androidx.lifecycle.n_2 state) {
        real.setMaxLifecycle(fragment, state.real());
    }

    /**
     * g is never passed on, so nothing is added to the back stack.
     */
    public final int d(boolean allowStateLoss) {
        real.setReorderingAllowed(o);
        return allowStateLoss ? real.commitAllowingStateLoss() : real.commit();
    }
}
