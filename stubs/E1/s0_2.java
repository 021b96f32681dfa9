// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (a = itemView, b = getAdapterPosition).
package E1;

import android.view.View;

public class s0_2 extends recycler.ViewHolderBase {
    public final View a;

    public s0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getBindingAdapterPosition();
    }
}
