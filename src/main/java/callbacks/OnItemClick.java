package callbacks;

import com.brasatia.cinema.SearchActivity;

import app.cinema.ui.VodCard;

import kotlin.Unit;

/**
 * Item click of a result grid, chosen by tag: 15 a search result, which opens its detail page.
 */
public final class OnItemClick implements I3.l {
    public final int tag;
    public final Object host;

    public OnItemClick(int tag, Object host) {
        this.tag = tag;
        this.host = host;
    }

    @Override
    public final Object d(Object item) {
        switch (this.tag) {
            case 15:
                ((SearchActivity) this.host).openDetail(((VodCard) item).id);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("OnItemClick tag " + this.tag);
        }
    }
}
