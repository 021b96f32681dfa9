/*
 * Forwards a click on a result item to one of two callbacks on the adapter, picked by kind, and
 * passes the item to it.
 */
package app.cinema.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** 结果项点击：kind 0 调 owner.target，其它调 owner.callback，均传入该项 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * kind 0 selects target; any other value selects callback.
     */
    public final VodCard item; public final ResultAdapter owner; public final int kind;
    public ItemClickListener(ResultAdapter owner, VodCard item, int i) { this.kind = i; this.owner = owner; this.item = item; }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                ResultAdapter owner = this.owner;
                var item = this.item;
                ((Function1) owner.target).invoke(item);
            }
            default -> {
                ResultAdapter owner = this.owner;
                var item = this.item;
                ((Function1) owner.callback).invoke(item);
            }
        }
    }
}
