package listeners;

import android.view.View;

import com.brasatia.cinema.PolicyActivity;

/**
 * Click listener chosen by tag: 19 the back button of the policy page, which closes it.
 */
public final class ClickListener implements View.OnClickListener {
    public final int tag;
    public final Object owner;

    public ClickListener(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 19:
                ((PolicyActivity) this.owner).finish();
                return;
            default:
                throw new IllegalStateException("ClickListener tag " + this.tag);
        }
    }
}
