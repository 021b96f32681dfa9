/*
 * Drives a list with one header row for a person, followed by one row per VodCard in items. a()
 * counts the items plus the header. c() returns view type 0 for position 0 and 1 for every other
 * position, and h() inflates item_detail_person or item_home_hero to match. f() binds the header
 * from detail, the constructor name and episodeCount, and binds other rows from items shifted by
 * one. detail and episodeCount are public fields read only in f(), so new values appear when a row
 * is bound again.
 */
package app.cinema.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.brasatia.cinema.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** 演员 / 导演作品列表适配器 */
public final class CastAdapter extends E1.S_2 {
	public final String title;
	public final I3.l listener;
	public final ArrayList items;
	/**
	 * While null, the header title is the constructor name, the note is empty and the poster is
	 * hidden.
	 */
	public ActorInfo detail;
	/**
	 * Zero or less shows the plain count label without a number.
	 */
	public int episodeCount;

	public CastAdapter(String actorName, I3.l p2) {
		super();
		Intrinsics.checkNotNullParameter(actorName, "name");
		this.title = actorName;
		this.listener = p2;
		this.items = new ArrayList();
	}

	@Override
	public int a() {
		return this.items.size() + 1;
	}

	@Override
	public int c(int values) {
		int i;
		if(values == 0) {
			i = 0;
		} else {
			i = 1;
		}
		return i;
	}

	@Override
	public void f(E1.s0_2 holder, int position) {
		if(holder instanceof PersonViewHolder) {
			PersonViewHolder personViewHolder = (PersonViewHolder) holder;
			ActorInfo detail = this.detail;
			String title2;
			// The header title is detail.name unless it is null or R3.s_2.P holds for it;
			// otherwise the constructor name is shown.
			if(detail != null) {
				title2 = detail.name;
				if(title2 != null) {
					if(R3.s_2.P(title2)) {
						title2 = this.title;
					}
					if(title2 == null) {
						title2 = this.title;
					}
				} else {
					title2 = this.title;
				}
			} else {
				title2 = this.title;
			}
			personViewHolder.titleView.setText(title2);

			// The initial always comes from the constructor name, even when detail.name is shown
			// as the title.
			String initial = R3.k.s0(this.title, 1);
			personViewHolder.initialView.setText(initial);

			String ipLocation;
			// area and birthday are each dropped when null or when R3.s_2.P holds. A birthday
			// of "0" is dropped too.
			if(detail == null || (ipLocation = detail.area) == null || R3.s_2.P(ipLocation)) {
				ipLocation = null;
			}
			String birthday;
			if(detail == null || (birthday = detail.birthday) == null || R3.s_2.P(birthday) || birthday.equals("0")) {
				birthday = null;
			}
			String positionString = x3.j_2.u0(x3.i_2.Q(new String[]{ipLocation, birthday}), " \u00b7 ", null, null, null, 62);
			// If R3.s_2.P holds for the combined text, a fixed label is shown instead.
			if(R3.s_2.P(positionString)) {
				positionString = "\u6f14\u5458 / \u5bfc\u6f14";
			}
			personViewHolder.creditsView.setText(positionString);
			String trimString;
			// content is consulted only when blurb is non-null and R3.s_2.P holds for it. A
			// null blurb or a missing detail gives empty text.
			if(detail != null) {
				trimString = detail.blurb;
				if(trimString != null) {
					if(R3.s_2.P(trimString)) {
						trimString = detail.content;
					}
					if(trimString == null) {
						trimString = "";
					}
				} else {
					trimString = "";
				}
			} else {
				trimString = "";
			}
			// 8 is View.GONE and 0 is View.VISIBLE, so the note is hidden whenever R3.s_2.P holds
			// for its text.
			int intro2 = 0;
			if(R3.s_2.P(trimString)){
				intro2 = 8;
			}
			
			personViewHolder.noteView.setVisibility(intro2);
			personViewHolder.noteView.setText(trimString);
			String cover;
			if(detail != null) {
				cover = detail.pic;
			} else {
				cover = null;
			}
			// A null pic, or one for which R3.s_2.P holds, hides the poster; a null request
			// manager leaves the poster visible without starting a load.
			if(cover == null || R3.s_2.P(cover)) {
				personViewHolder.posterView.setVisibility(View.GONE);
			} else {
				personViewHolder.posterView.setVisibility(View.VISIBLE);
				com.bumptech.glide.o_2 requestManager = CinemaUtils.getViewRequestManager(personViewHolder.posterView);
				if(requestManager != null) {
					((com.bumptech.glide.l) ((com.bumptech.glide.l) requestManager.m(cover).b()).l()).B(personViewHolder.posterView);
				}
			}
			String title = "参演作品";
			// For example, an episodeCount of 12 puts 12 between the fixed prefix and suffix.
			if(this.episodeCount > 0) {
				title = "\u53c2\u6f14\u4f5c\u54c1 \u00b7 " + this.episodeCount + " \u90e8";
			}
			personViewHolder.countView.setText(title);
		} else if(holder instanceof ItemViewHolder) {
			// Row 0 is the header, so position 1 maps to items index 0.
			Object vodCard = this.items.get(position - 1);
			Intrinsics.checkNotNullExpressionValue(vodCard, "get(...)");
			VodCard card = (VodCard) vodCard;
			AppHelpers.bindRankItem((ItemViewHolder) holder, card, 0);
			// The listener captures this exact card rather than a position, so the click stays
			// tied to the card that was bound.
			ActionClickListener3 positionClickListener = new ActionClickListener3(this, 0, card);

			holder.a.setOnClickListener(positionClickListener);
			return;
		}
	}

	@Override
	public E1.s0_2 h(ViewGroup viewGroup, int type) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		LayoutInflater layoutInflater1 = LayoutInflater.from(viewGroup.getContext());
		// c() gives type 0 only for position 0; every other type falls through to the item layout.
		if(type == 0) {
			View view1 = layoutInflater1.inflate(R.layout.item_detail_person, viewGroup, false);
			Intrinsics.checkNotNullExpressionValue(view1, "inflate(...)");
			return new PersonViewHolder(view1);
		}
		View view2 = layoutInflater1.inflate(R.layout.item_home_hero, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
		return new ItemViewHolder(view2);
	}

	public final void addItems(List list) {
		int count = this.items.size();
		this.items.addAll(list);
		// The start passed on is count + 1 to skip the header row: with 3 items and 2 added, it is
		// 4 with a size of 2.
		this.a.e(count + 1, list.size());
	}
}
