// Stands for androidx.fragment.app.FragmentManager: a thin wrapper (one per real manager) whose
// members do the real work (D = findFragmentById, E = findFragmentByTag, B = execSingleAction).
package g0;

import androidx.fragment.app.FragmentManager;
import java.util.Map;
import java.util.WeakHashMap;

public final class M {
    private static final Map<FragmentManager, M> WRAPPERS = new WeakHashMap<>();

    public final FragmentManager real;

    private M(FragmentManager real) {
        this.real = real;
    }

    public static M of(FragmentManager manager) {
        if (manager == null) {
            return null;
        }
        synchronized (WRAPPERS) {
            M wrapper = WRAPPERS.get(manager);
            if (wrapper == null) {
                wrapper = new M(manager);
                WRAPPERS.put(manager, wrapper);
            }
            return wrapper;
        }
    }

    /**
     * A found fragment that is not a v_2 throws ClassCastException here, while the library returns
     * any Fragment.
     */
    public final v_2 D(int id) {
        return (v_2) real.findFragmentById(id);
    }

    public final v_2 E(String tag) {
        return (v_2) real.findFragmentByTag(tag);
    }

    public final void B(a_2 transaction, boolean allowStateLoss) {
        transaction.real.setReorderingAllowed(transaction.o);
        if (allowStateLoss) {
            transaction.real.commitNowAllowingStateLoss();
        } else {
            transaction.real.commitNow();
        }
    }
}
