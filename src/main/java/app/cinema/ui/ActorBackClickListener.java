/*
 * Handles clicks for an ActorActivity and picks the action by $r8$classId: 0 closes the activity,
 * and any other value retries loading the first page. The retry runs only when the activity has
 * reachedEnd set, its adapter holds no items and no load is in progress.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.ActorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActorBackClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ActorActivity f$0;

    public ActorBackClickListener(ActorActivity actorActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = actorActivity;
    }

    @Override
    public final void onClick(View view) {
        ActorActivity activity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clicked view is hidden before loadPage runs, so it cannot be tapped again
                // during that load. An adapter that was never set throws instead of being treated
                // as empty.
                if (activity.reachedEnd) {
                    CastAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    if (adapter.items.isEmpty() && !activity.loading) {
                        view.setVisibility(View.GONE);
                        activity.loadPage();
                    }
                }
                return;
        }
    }
}
