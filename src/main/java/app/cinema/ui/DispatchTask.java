/*
 * Runnable that holds three jobs chosen by kind. Kind 0 downloads a spec for a DownloadJob and,
 * however it ends, posts a kind 1 task to the PreloadManager's handler carrying a failure flag;
 * kind 1 then hands that flag, playlist, number and job to PreloadManager.onJobFinished. Kind 2
 * runs an incoming media session command for a controller after an initialization and permission
 * check. The six fields are reused differently by each constructor.
 */
package app.cinema.ui;

import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class DispatchTask implements Runnable {
    public final Object job;
    /**
     * Fixed by the constructor used: 0 and 2 by the first two, 1 by the last, which only the kind
     * 0 branch builds.
     */
    public final int kind;
    public final Object manager;
    public final int number;
    public final Object payload;
    public final Object playlist;

    public DispatchTask(DownloadJob downloadJob, PreloadManager cacheDownloader, s0.l spec, int i, D0.i_2 i_2Var) {
        this.kind = 0;
        this.job = downloadJob;
        this.manager = cacheDownloader;
        this.payload = spec;
        this.number = i;
        this.playlist = i_2Var;
    }

    public DispatchTask(z1.O_2 session, z1.r0_2 controller, int i, A1.M controllerInfo, z1.N_2 callback) {
        this.kind = 2;
        this.job = session;
        this.manager = controller;
        this.number = i;
        this.payload = controllerInfo;
        this.playlist = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    DownloadJob job = (DownloadJob) this.job;
                    PreloadManager downloader = (PreloadManager) this.manager;
                    s0.l spec = (s0.l) this.payload;
                    int number = this.number;
                    D0.i_2 playlist = (D0.i_2) this.playlist;
                    Intrinsics.checkNotNullParameter(job, "$job");
                    Intrinsics.checkNotNullParameter(downloader, "this$0");
                    Intrinsics.checkNotNullParameter(spec, "$spec");
                    Intrinsics.checkNotNullParameter(playlist, "$pl");
                    // Stays false unless the cause walk below finds a matching error, so success,
                    // cancellation and a chain holding only 416 errors all report no failure.
                    BooleanRef data = new BooleanRef();
                    System.currentTimeMillis();
                    try {
                        try {
                            // Cancellation is checked before the call is built and again before
                            // a() runs; the call is published in job.call first so
                            // DownloadJob.cancel() can reach it mid-run.
                            if (!job.cancelled) {
                                t0.j_2 call = job.call = new t0.j_2(((E1.e_2) downloader.listener).o(), spec);
                                if (!job.cancelled) {
                                    call.a();
                                }
                            }
                        } catch (Exception e) {
                            boolean z;
                            DispatchFunction getCause = DispatchFunction.GET_CAUSE;
                            // Walk the cause chain; any HTTP error other than 416 marks the job as failed.
                            Iterator it = SequencesKt.take(new G3.g_2(new app.db.DeferredTask(2, e), getCause), 5).iterator();
                            // Example: an s0.x_2 with s 416 wrapping one with s 500 passes over
                            // the first and sets z true on the second; at most five throwables are
                            // looked at.
                            while (true) {
                                if (it.hasNext()) {
                                    Throwable cause = (Throwable) it.next();
                                    if ((cause instanceof s0.x_2) && ((s0.x_2) cause).s != 416) {
                                        z = true;
                                        break;
                                    }
                                } else {
                                    z = false;
                                    break;
                                }
                            }
                            data.element = z;
                        }
                    } catch (Throwable th) {
                        job.call = null;
                        downloader.handler.post(new DispatchTask(data, downloader, playlist, number, job));
                        throw th;
                    }
                    // Clearing job.call before reporting leaves cancel() nothing stale to mark;
                    // the report runs later on downloader.handler.
                    job.call = null;
                    downloader.handler.post(new DispatchTask(data, downloader, playlist, number, job));
                    return;
                }
            case 1:
                {
                    int number = this.number;
                    DownloadJob job = (DownloadJob) this.job;
                    // Runs on the thread of downloader.handler, with the flag the kind 0 task set.
                    PreloadManager.onJobFinished((BooleanRef) this.payload, (PreloadManager) this.manager, (D0.i_2) this.playlist, number, job);
                    return;
                }
            default:
                {
                    z1.N_2 callback = (z1.N_2) this.playlist;
                    z1.O_2 session = (z1.O_2) this.job;
                    // Nothing happens when session.g.h() returns true.
                    if (!session.g.h()) {
                        boolean active = session.k_2.a.a.isActive();
                        z1.r0_2 controller = (z1.r0_2) this.manager;
                        int command = this.number;
                        A1.M controllerInfo = (A1.M) this.payload;
                        // Commands arriving before session.k_2.a.a is active are logged, naming
                        // the controller's b when present or else the int command, plus the
                        // caller's pid, and then dropped.
                        if (!active) {
                            StringBuilder sb = new StringBuilder("Ignore incoming session command before initialization. command=");
                            sb.append(controller == null ? (Object) Integer.valueOf(command) : (Object) controller.b);
                            sb.append(", pid=");
                            sb.append(controllerInfo.a.b);
                            p0.b_2.E("MediaSessionLegacyStub", sb.toString());
                        } else {
                            z1.r_2 controller2 = session.L(controllerInfo);
                            f2.i_2 i_2Var = session.f;
                            // With a controller the check goes through R on session.f, otherwise
                            // through Q with the int command; the callback runs only when that
                            // check passes.
                            if (controller != null ? i_2Var.R(controller2, controller) : i_2Var.Q(controller2, command)) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    callback.a(controller2);
                                } catch (RemoteException e2) {
                                    p0.b_2.F("MediaSessionLegacyStub", "Exception in " + controller2, e2);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    public DispatchTask(BooleanRef kVar, PreloadManager cacheDownloader, D0.i_2 i_2Var, int i, DownloadJob downloadJob) {
        this.kind = 1;
        this.payload = kVar;
        this.manager = cacheDownloader;
        this.playlist = i_2Var;
        this.number = i;
        this.job = downloadJob;
    }
}
