/*
 * Runnables for the service that look after the active player session: kind 0 checks whether the
 * session's activity is still alive, shutting the service down or releasing the session when it is
 * not, and kind 1 asks the service to refresh its notification. Kind 0 reads the session from
 * BackgroundPlayback on every run, so it acts on whichever session is active then, and does
 * nothing when none is.
 */
package app.cinema.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;

import com.brasatia.cinema.PlaybackService;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 releases the session once its activity has no app task left; kind 1 refreshes the notification.
public final class PlaybackWatchdog implements Runnable {
    public final int kind;
    public final PlaybackService service;

    public PlaybackWatchdog(PlaybackService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        PlaybackService store = this.service;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(store, "this$0");
                PlayerHost session = BackgroundPlayback.getActiveSession();
                if (session != null) {
                    Activity activity = session.getActivity();
                    boolean inPip = Build.VERSION.SDK_INT >= 26
                            ? activity.isInPictureInPictureMode() : false;
                    // A finishing or destroyed activity shuts down the whole service; the task
                    // lookup below runs only for a live activity outside picture-in-picture.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        store.shutdown();
                    } else if (!inPip) {
                        // hasTask ends as either a Boolean or a wrapped failure; a failure is
                        // later treated as the task being present, so an exception during the
                        // lookup keeps the session.
                        Object hasTask;
                        try {
                            ActivityManager am =
                                    activity.getSystemService(ActivityManager.class);
                            // Without an ActivityManager the task is assumed to exist.
                            boolean found = true;
                            if (am != null) {
                                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                                Intrinsics.checkNotNullExpressionValue(tasks, "getAppTasks(...)");
                                // With an ActivityManager, the session is kept only if one of the
                                // app's tasks carries this activity's task id; an empty task list
                                // leads to release.
                                found = false;
                                if (!tasks.isEmpty()) {
                                    for (ActivityManager.AppTask task : tasks) {
                                        Object ok;
                                        try {
                                            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                                            // RecentTaskInfo.taskId is read from API 29; earlier
                                            // releases use the id field.
                                            int id = Build.VERSION.SDK_INT >= 29 ? info.taskId
                                                    : info.id;
                                            ok = id == activity.getTaskId();
                                        } catch (Throwable t) {
                                            ok = ResultKt.createFailure(t);
                                        }
                                        Object taskExists;
                                        if (ok instanceof Result.Failure) {
                                            taskExists = Boolean.FALSE;
                                        } else {
                                            taskExists = ok;
                                        }
                                        // The search stops at the first task that matches.
                                        if ((Boolean) taskExists) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            hasTask = found;
                        } catch (Throwable t) {
                            hasTask = ResultKt.createFailure(t);
                        }
                        Object released;
                        // released is true when the task was found or the lookup failed, and the
                        // session is released only when it is false: with tasks 7 and 12 and
                        // activity task 12 the session stays, with activity task 9 it is released.
                        if (hasTask instanceof Result.Failure) {
                            released = Boolean.TRUE;
                        } else {
                            released = hasTask;
                        }
                        if (!(Boolean) released) {
                            session.release();
                        }
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(store, "this$0");
                // Kind 1 does nothing but delegate to refreshNotification.
                store.refreshNotification();
                break;
            }
        }
    }
}
