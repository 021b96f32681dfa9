/*
 * Keeps a static list of activity and dialog pairs held through WeakReference, so a tracked entry
 * does not stop either object from being garbage collected. track adds a pair. dismissDialogsFor
 * removes every pair whose activity is the given host, then dismisses those dialogs that are still
 * showing.
 */
package app.cinema.ui;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;

/** Tracks shown dialogs together with their activity so that they can be dismissed for a given host. */
public abstract class DialogTracker {
	public static final ArrayList trackedDialogs = new ArrayList();

	public static void track(Activity activity, Dialog dialog) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "d");
		// Dialogs shown without an activity are not tracked.
		if(activity == null) {
			return;
		}
		ArrayList arrayList = DialogTracker.trackedDialogs;
		x3.p_2.j0(arrayList, DispatchFunction.IS_DIALOG_GONE);
		WeakReference dialog2 = new WeakReference(activity);
		WeakReference onClick3 = new WeakReference(dialog);
		arrayList.add(new Pair(dialog2, onClick3));
	}

	public static void dismissDialogsFor(Activity host) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
		ArrayList trackedDialogs = DialogTracker.trackedDialogs;
		ArrayList trackedDialogsWithHost = new ArrayList();
		Iterator iterator0 = trackedDialogs.iterator();
		while(iterator0.hasNext()) {
			Object ref = iterator0.next();
			// Matches by reference identity, not by equals.
			if(((WeakReference) ((Pair) ref).getFirst()).get() == host) {
				trackedDialogsWithHost.add(ref);
			}
		}
		// Matches are gathered first and removed afterwards, so the list is not changed while it
		// is being iterated.
		trackedDialogs.removeAll(trackedDialogsWithHost);

		Iterator iterator1 = trackedDialogsWithHost.iterator();
		while(iterator1.hasNext()) {
			Dialog child = (Dialog) ((WeakReference) ((Pair) iterator1.next()).getSecond()).get();
			// A collected or already hidden dialog is skipped, and a throw from dismiss is
			// swallowed so the remaining dialogs still get dismissed.
			if(child == null || !child.isShowing()) {
				continue;
			}
			try {
				child.dismiss();
			} catch(Throwable error) {
				ResultKt.createFailure(error);
			}
		}
		return;
	}
}
