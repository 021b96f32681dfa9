/*
 * No-argument function that opens the owner CategoryFragment's list for its typeId, titled with
 * title plus a fixed suffix for each kind. kind also picks the sort key passed to openList: 0 uses
 * "hits", 1 uses "time" and any other kind uses "score". Each branch returns w3.h_2.a.
 */
package app.cinema.ui;

public final class RankSortAction extends J3.i_2 implements I3.a_2 {
    public final int kind;
    public final CategoryFragment owner;
    public final String title;

    public RankSortAction(CategoryFragment categoryFragment, String str, int i) {
        super(0);
        this.kind = i;
        this.owner = categoryFragment;
        this.title = str;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = this.owner;
                CategoryFragment.openList(categoryFragment, categoryFragment.typeId, p0.p_2.e(new StringBuilder(), this.title, " · 热播榜"), "hits");
                return w3.h_2.a;
            case 1:
                CategoryFragment categoryFragment2 = this.owner;
                CategoryFragment.openList(categoryFragment2, categoryFragment2.typeId, p0.p_2.e(new StringBuilder(), this.title, " · 最新上架"), "time");
                return w3.h_2.a;
            default:
                CategoryFragment categoryFragment3 = this.owner;
                CategoryFragment.openList(categoryFragment3, categoryFragment3.typeId, p0.p_2.e(new StringBuilder(), this.title, " · 高分榜"), "score");
                return w3.h_2.a;
        }
    }
}
