// Stands for androidx.fragment.app.Fragment (HomeFragment's base; same as g0.v_2). mView = its view.
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends g0.v_2 {
    public View mView;

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared during onDestroyView here; Fragment clears its view only afterward.
        mView = null;
    }
}
