package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.VipActivity;

/** VIP 页选项点击：kind 0 选中套餐并重置 selectedPrice 后刷新；其它只改 selectedPrice 并刷新 */
public final class VipOptionClickListener implements View.OnClickListener {
    public final int index; public final VipActivity activity; public final int kind;
    public VipOptionClickListener(VipActivity a, int i, int k) { this.kind = k; this.activity = a; this.index = i; }

    @Override public final void onClick(View v) {
        switch (kind) {
            // Choosing a plan resets selectedPrice to -1 before selectDefaultPrice() runs, and both
            // steps come before the refresh.
            case 0 -> {
                int i = index;
                int idx = i;
                VipActivity a = activity;
                a.selectedPlan = idx;
                a.selectedPrice = -1;
                a.selectDefaultPrice();
                a.render();
            }
            // Every kind except 0 leaves selectedPlan unchanged.
            default -> {
                int i = index;
                int idx = i;
                VipActivity a = activity;
                a.selectedPrice = idx;
                a.render();
            }
        }
    }
}
