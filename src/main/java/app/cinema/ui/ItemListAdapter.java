/*
 * Adapter over VodCard items with two layouts chosen by kind. Kind 0 uses item_comment rows in
 * CardViewHolder, filled by CinemaUtils.bindVodCard. Any other kind uses item_video_light rows in
 * PosterViewHolder, filled field by field here. The featured ids from CinemaUtils.pickFeatured are
 * computed once in the constructor and decide each card's highlight. h and f switch on the same
 * kind, so the holder cast in f matches what h created for this adapter.
 */
package app.cinema.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends E1.S_2 {
    public final int kind;
    /**
     * Computed from the list as it was at construction and not recomputed if items changes later.
     */
    public final Set<Integer> expandedIds;
    public final List<VodCard> items;
    public final I3.l onItemClick;

    public ItemListAdapter(List items, I3.l onItemClick, int kind) {
        this.kind = kind;
        // Kind 1 skips the null check on items that the default branch makes; otherwise both
        // branches store the same fields.
        switch (kind) {
            case 1:
                this.items = items;
                this.onItemClick = onItemClick;
                this.expandedIds = CinemaUtils.pickFeatured(items);
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
                this.onItemClick = onItemClick;
                this.expandedIds = CinemaUtils.pickFeatured(items);
                return;
        }
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void f(E1.s0_2 holder, int position) {
        int kind = this.kind;
        final VodCard vodCard = this.items.get(position);
        switch (kind) {
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                Integer num = vodCard.id;
                CinemaUtils.bindVodCard(cardViewHolder, vodCard, this.expandedIds.contains(num));
                // The card row passes code 10 with its card; the poster row passes 21.
                cardViewHolder.a.setOnClickListener(new ActionClickListener3(this, 10, vodCard));
                return;
            default:
                PosterViewHolder lightViewHolder = (PosterViewHolder) holder;
                String str = vodCard.name;
                lightViewHolder.title.setText(str);
                String subtitle = AppHelpers.buildSubtitle(vodCard);
                // A subtitle that R3.s_2.P accepts is replaced by the card's typeName.
                String shownSubtitle = R3.s_2.P(subtitle) ? vodCard.typeName : subtitle;
                lightViewHolder.subtitle.setText(shownSubtitle);
                // score is shown in the duration view through bindOptionalText.
                CinemaUtils.bindOptionalText(lightViewHolder.duration, vodCard.score);
                Integer id = vodCard.id;
                w3.b_2 tag = CinemaUtils.tagFor(vodCard, this.expandedIds.contains(id));
                CinemaUtils.bindBadge(lightViewHolder.badge, tag);
                String badgeText = CinemaUtils.badgeText(vodCard);
                // 8 is View.GONE and 0 is View.VISIBLE, so the tag view is hidden whenever
                // R3.s_2.P accepts badgeText.
                int visibility = R3.s_2.P(badgeText) ? 8 : 0;
                TextView tagView = lightViewHolder.tag;
                tagView.setVisibility(visibility);
                tagView.setText(badgeText);
                ImageView poster = lightViewHolder.poster;
                com.bumptech.glide.o_2 requestManager = CinemaUtils.getViewRequestManager(poster);
                // Glide loads pic into the poster without a transition, and only when a request
                // manager exists for the view. Otherwise the poster keeps whatever image the
                // recycled holder showed before.
                if (requestManager != null) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.m(vodCard.pic).b()).dontAnimate()).into(poster);
                }
                lightViewHolder.a.setOnClickListener(new ActionClickListener3(this, 21, vodCard));
                return;
        }
    }

    @Override
    public final E1.s0_2 h(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.brasatia.cinema.R.layout.item_comment, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new CardViewHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.brasatia.cinema.R.layout.item_video_light, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new PosterViewHolder(view);
            }
        }
    }
}
