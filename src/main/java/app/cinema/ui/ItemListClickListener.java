/*
 * Forwards a click to the adapter's onItemClick, cast to Function1, with the VodCard captured at
 * construction.
 */
package app.cinema.ui;

import android.view.View;

import app.cinema.ui.ItemListAdapter;
import kotlin.jvm.functions.Function1;

/** 点击条目时把条目交给适配器的点击回调（两种 kind 行为相同） */
public final class ItemListClickListener implements View.OnClickListener {
	/**
	 * Selects a branch in onClick; any value other than 0 takes the default branch.
	 */
	public final int kind;
	public final ItemListAdapter adapter;
	public final VodCard item;

	public ItemListClickListener(ItemListAdapter adapter, VodCard item, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				// These checks throw if the adapter or item captured at construction is null,
				// before onItemClick is invoked.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
				((Function1) adapter.onItemClick).invoke(item);
				return;
			}
			default: {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
				((Function1) adapter.onItemClick).invoke(item);
				return;
			}
		}
	}
}
