package callbacks;

import android.content.Intent;

import com.brasatia.cinema.ActorActivity;
import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.ListActivity;

import app.cinema.ui.VodCard;

import kotlin.Unit;

/**
 * Item click of a title grid, chosen by tag: 5 a title on the actor page, 14 a title in a sorted
 * list. Both open the title's detail page.
 */
public final class CastClickCallback implements I3.l {
    public final int tag;
    public final Object host;

    public CastClickCallback(int tag, Object host) {
        this.tag = tag;
        this.host = host;
    }

    @Override
    public final Object d(Object item) {
        VodCard card = (VodCard) item;
        switch (this.tag) {
            case 5: {
                ActorActivity activity = (ActorActivity) this.host;
                activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("id", card.id));
                return Unit.INSTANCE;
            }
            case 14: {
                ListActivity activity = (ListActivity) this.host;
                activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("id", card.id));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CastClickCallback tag " + this.tag);
        }
    }
}
