// Stands for androidx.fragment.app.Fragment (HomeFragment's base; same as g0.v_2).
package fragment;

public class BaseFragment extends g0.v_2 {
    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
