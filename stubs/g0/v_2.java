// Stands for androidx.fragment.app.Fragment. Renamed members: K = requireContext, h = getContext,
// f = getActivity, g = getChildFragmentManager, n = getViewLifecycleOwner, O = startActivity,
// r = isHidden, N = setArguments; fields I = its FragmentManager, V = its view, u = its arguments,
// T = the "called" flag. Renamed callbacks: H = onViewCreated, B = onHiddenChanged, C = onStart,
// D = onResume, y = onDestroyView.
package g0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class v_2 extends Fragment implements androidx.lifecycle.v_2 {
    public M I;
    public View V;
    public Bundle u;
    public boolean T;

    public v_2() {
        super();
    }

    public v_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final Context K() {
        return requireContext();
    }

    public final Context h() {
        return getContext();
    }

    public final j.h_2 f() {
        return (j.h_2) getActivity();
    }

    public final M g() {
        return M.of(getChildFragmentManager());
    }

    public final androidx.lifecycle.v_2 n() {
        return androidx.lifecycle.v_2.of(getViewLifecycleOwner());
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }

    public final boolean r() {
        return isHidden();
    }

    public final void N(Bundle args) {
        setArguments(args);
        u = args;
    }

    public void H(View view, Bundle savedInstanceState) {
    }

    public void B(boolean hidden) {
    }

    public void C() {
    }

    public void D() {
    }

    public void y() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        I = M.of(getParentFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u = getArguments();
    }

    // V is the view from its creation on, as Fragment's own field, also where a subclass's
    // onViewCreated does not call super.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        V = super.onCreateView(inflater, container, savedInstanceState);
        return V;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V = view;
        H(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        B(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        C();
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
        V = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        I = null;
    }
}
