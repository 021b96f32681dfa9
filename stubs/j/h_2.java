// Stands for androidx.appcompat.app.AppCompatActivity (p_3 = its lifecycle, E = getSupportFragmentManager,
// w = getOnBackPressedDispatcher).
package j;

import androidx.activity.OnBackPressedDispatcher;

public class h_2 extends activity.CompatActivity implements androidx.lifecycle.v_2, androidx.lifecycle.e0_2 {
    public h_2() {
        super();
    }

    public h_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public androidx.lifecycle.x_2 l() {
        return p_3;
    }

    public g0.M E() {
        return g0.M.of(getSupportFragmentManager());
    }

    public OnBackPressedDispatcher w() {
        return getOnBackPressedDispatcher();
    }
}
