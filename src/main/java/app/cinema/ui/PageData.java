/*
 * Carries one page of VodCard results plus the page number, page count, total and a stale flag,
 * and is compared and hashed by all five fields.
 */
package app.cinema.ui;

import java.util.List;

import util.Outlines;

/** 分页响应 */
public final class PageData {
	public final int page;
	public final int pageCount;
	public final int total;
	/**
	 * Must be non-null: hashCode calls list.hashCode() directly, although equals compares the list
	 * null-safely.
	 */
	public final List<VodCard> list;
	public final boolean stale;

	public PageData(int page, int pageCount, int total, List<VodCard> list, boolean stale) {
		this.page = page;
		this.pageCount = pageCount;
		this.total = total;
		this.list = list;
		this.stale = stale;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		if(!(o instanceof PageData)) {
			return false;
		}
		PageData pageData = (PageData) o;
		int page = pageData.page;
		if(this.page != page) {
			return false;
		}
		if(this.pageCount != pageData.pageCount) {
			return false;
		}
		if(this.total != pageData.total) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.list, pageData.list)) {
			return false;
		}
		return this.stale == pageData.stale;
	}

	@Override
	public int hashCode() {
		// Starts from page, folds in pageCount and total through Outlines.mixInt with factor 31,
		// then adds the list hash and the stale hash.
		int i = Integer.hashCode(this.page) * 31;
		int d = Outlines.mixInt(this.pageCount, i, 31);
		int d1 = Outlines.mixInt(this.total, d, 31);
		int i1 = (this.list.hashCode() + d1) * 31;
		return Boolean.hashCode(this.stale) + i1;
	}

	@Override
	public String toString() {
		List list = this.list;
		// Prints fields in declaration order, for example PageData(page=1, pageCount=5, total=100,
		// list=[...], stale=false).
		StringBuilder sb = new StringBuilder("PageData(page=");
		sb.append(this.page);
		sb.append(", pageCount=");
		sb.append(this.pageCount);
		sb.append(", total=");
		sb.append(this.total);
		sb.append(", list=");
		sb.append(list);
		sb.append(", stale=");
		sb.append(this.stale);
		sb.append(")");
		return sb.toString();
	}
}
