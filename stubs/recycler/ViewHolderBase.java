// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (the base of E1.s0_2).
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    protected ViewHolderBase(View itemView) {
        super(itemView);
    }
}
