package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brasatia.cinema.SearchActivity;

/**
 * Click listener chosen by tag: 21 the search bar of the short-drama tab, which opens search.
 */
public final class SearchBarClickListener implements View.OnClickListener {
    public final int tag;
    public final Object owner;

    public SearchBarClickListener(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 21: {
                ShortDramaFragment fragment = (ShortDramaFragment) this.owner;
                Context context = fragment.getContext();
                // Without a context the fragment is detached and the click does nothing.
                if (context != null) {
                    fragment.startActivity(new Intent(context, SearchActivity.class));
                }
                return;
            }
            default:
                throw new IllegalStateException("SearchBarClickListener tag " + this.tag);
        }
    }
}
