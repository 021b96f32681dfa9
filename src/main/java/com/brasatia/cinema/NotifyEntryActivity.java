/*
 * Relaunches an Intent carried in the "target" extra, then finishes itself in every case. onCreate
 * keeps only targets whose component package matches this app, copies them with flags cleared and
 * hands them to launchInOtherTask. That method lists the app's tasks and drops this activity's own
 * task, the task of an activity in picture-in-picture mode and unreadable ids (-1). It prefers the
 * task whose id equals noTaskId and otherwise picks from the remaining candidates. If no task
 * accepts the start, the Intent is started in a new task instead.
 */
package com.brasatia.cinema;


import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import f2.f_2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cinema.ui.CinemaUtils;

import w3.Failure;
import w3.Unit;

import x3.j_2;
import x3.r_2;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyEntryActivity extends Activity {
    /**
     * Only read in the code shown; while it is -1 no candidate can match, because candidates with
     * id -1 are already excluded.
     */
    public static volatile int noTaskId = -1;

    public final void launchInOtherTask(Intent intent) {
        Object appTasksResult;
        Object arrayList;
        Object next;
        List<ActivityManager.AppTask> appTasks;
        Object emptyList = r_2.p;
        // Task of an activity currently shown in picture-in-picture, which must not be reused
        Reference activityRef = CinemaUtils.activityRef;
        Activity pictureInPictureActivity;
        int taskId;
        // The picture-in-picture check needs API 26+, and the activity must be neither finishing
        // nor destroyed; otherwise taskId stays -1.
        if (activityRef != null && (pictureInPictureActivity = (Activity) activityRef.get()) != null && !pictureInPictureActivity.isFinishing()
                && !pictureInPictureActivity.isDestroyed() && Build.VERSION.SDK_INT >= 26 && pictureInPictureActivity.isInPictureInPictureMode()) {
            taskId = pictureInPictureActivity.getTaskId();
        } else {
            taskId = -1;
        }
        try {
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            // A missing service or a null task list falls back to the empty value.
            if (activityManager == null || (appTasks = activityManager.getAppTasks()) == null || (arrayList = appTasks) == null) {
                arrayList = emptyList;
            }
            appTasksResult = arrayList;
        } catch (Throwable th) {
            appTasksResult = f_2.j(th);
        }
        // If getAppTasks threw, its result is a Failure and the fallback list is used instead.
        if (appTasksResult instanceof Failure) {
            appTasksResult = emptyList;
        }
        Iterable iterable = (Iterable) appTasksResult;
        ArrayList candidates = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ActivityManager.AppTask appTask = (ActivityManager.AppTask) element;
            Intrinsics.checkNotNull(appTask);
            int otherTaskId = taskIdOf(appTask);
            // This activity's own task is excluded because it is about to finish.
            if (otherTaskId != getTaskId() && otherTaskId != taskId && otherTaskId != -1) {
                candidates.add(element);
            }
        }
        Iterator it2 = candidates.iterator();
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            } else {
                next = it2.next();
                if (taskIdOf((ActivityManager.AppTask) next) == noTaskId) {
                    break;
                }
            }
        }
        ActivityManager.AppTask appTask2 = (ActivityManager.AppTask) next;
        // Falls back to a pick from the candidates; with none, the new-task path below is used.
        if (appTask2 == null) {
            appTask2 = (ActivityManager.AppTask) j_2.q0(candidates);
        }
        if (appTask2 != null) {
            Object startResult;
            try {
                appTask2.startActivity(this, intent, null);
                startResult = Unit.a;
            } catch (Throwable th) {
                startResult = f_2.j(th);
            }
            // A successful start ends here; a failed one falls through to the new-task start.
            if (!(startResult instanceof Failure)) {
                return;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (taskId != -1) {
            // MULTIPLE_TASK with NEW_TASK forces a separate task, so the launch does not join the
            // picture-in-picture task.
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        startActivity(intent);
    }

    public static int taskIdOf(ActivityManager.AppTask appTask) {
        Object tid;
        try {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            // RecentTaskInfo.taskId exists from API 29; older versions read the id field.
            tid = Build.VERSION.SDK_INT >= 29 ? taskInfo.taskId : taskInfo.id;
        } catch (Throwable th) {
            tid = f_2.j(th);
        }
        // Any error from getTaskInfo maps to -1, which callers treat as an unusable task.
        if (tid instanceof Failure) {
            return -1;
        }
        return ((Number) tid).intValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object parcelableExtra;
        try {
            // A malformed extra that throws leaves the target as null.
            parcelableExtra = (Intent) getIntent().getParcelableExtra("target");
        } catch (Throwable th) {
            parcelableExtra = f_2.j(th);
        }
        if (parcelableExtra instanceof Failure) {
            parcelableExtra = null;
        }
        Intent intent2 = (Intent) parcelableExtra;
        if (intent2 != null) {
            ComponentName component = intent2.getComponent();
            // Only relaunch intents aimed at this app's own components
            if (Intrinsics.areEqual(component != null ? component.getPackageName() : null, getPackageName())) {
                try {
                    // The copy's flags are cleared so launchInOtherTask alone decides them.
                    Intent intent = new Intent(intent2).setFlags(0);
                    Intrinsics.checkNotNullExpressionValue(intent, "setFlags(...)");
                    launchInOtherTask(intent);
                } catch (Throwable th) {
                    // Launch errors are caught so finish still runs.
                    f_2.j(th);
                }
            }
        }
        finish();
    }
}
