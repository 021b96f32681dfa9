/*
 * Static UI helpers for media list items and for the app-update flow. bindRankItem fills a ranked
 * card and uses buildSubtitle for its second line. scrollToTop returns a list to its first row.
 * For updates, createUpdateChannel prepares a notification channel and scheduleUpdateCheck
 * enqueues periodic UpdateCheckWorker runs. showUpdateDialog builds the prompt and wires its
 * listeners, lifecycle observer and loading job to flags and an install state created there;
 * installUpdate either opens the unknown-sources setting or passes the file to
 * UpdateManager.installApk.
 */
package app.cinema.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.brasatia.cinema.R;
import com.brasatia.cinema.UpdateCheckWorker;

import f2.ResultKt;
import f2.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import W1.Constraints;
import W1.Logger;
import X1.WorkManagerImpl;
import ui.animation.AnimatedButtonListener;
import w3.Failure;
import w3.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class AppHelpers {
    public static final void scrollToTop(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, reports a first
        // visible row; a null or any other manager gives -1, which takes the jump branch below.
        int firstVisiblePosition = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : -1;

        // Unknown positions or positions past 30 jump (scrollToPosition); positions 0..30 scroll smoothly.
        // Changing the 30 cutoff moves where the switch happens.
        if (firstVisiblePosition == -1 || firstVisiblePosition > 30) {
            recyclerView.scrollToPosition(0);
        } else {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Fills a ranked card, where i is the rank shown as a badge starting at 1, and 0 or below
     * hides the badge.
     */
    public static final void bindRankItem(ItemViewHolder itemViewHolder, VodCard vodCard, int i) {
        itemViewHolder.titleView.setText(vodCard.name);
        itemViewHolder.subtitleView.setText(buildSubtitle(vodCard));
        // Each optional view is set to VISIBLE or GONE explicitly in both branches, so a reused
        // holder never keeps the previous card's visibility; remarks that R3.s_2.P reports true
        // for hide the info view.
        if (R3.s_2.P(vodCard.remarks)) {
            itemViewHolder.infoView.setVisibility(View.GONE);
        } else {
            itemViewHolder.infoView.setVisibility(View.VISIBLE);
            itemViewHolder.infoView.setText(vodCard.remarks);
        }

        String str = vodCard.score;
        // A score of "0.0" is treated like a missing score and hides the tag.
        if (R3.s_2.P(str) || str.equals("0.0")) {
            itemViewHolder.tagView.setVisibility(View.GONE);
        } else {
            itemViewHolder.tagView.setVisibility(View.VISIBLE);
            itemViewHolder.tagView.setText(str);
        }

        if (i > 0) {
            itemViewHolder.durationView.setVisibility(View.VISIBLE);
            itemViewHolder.durationView.setText("TOP " + i);
            // Ranks 1 to 3 get the hot background and 4 and up the new one; for example i = 3
            // shows "TOP 3" on bg_tag_hot, while i = 4 shows "TOP 4" on bg_tag_new.
            itemViewHolder.durationView.setBackgroundResource(i <= 3 ? R.drawable.bg_tag_hot : R.drawable.bg_tag_new);
        } else {
            itemViewHolder.durationView.setVisibility(View.GONE);
        }

        ImageView imageView = itemViewHolder.coverView;
        com.bumptech.glide.o_2 viewRequestManager = AppUtils.requestManagerFor(imageView);
        // With no request manager for this view the cover load is skipped; otherwise the poster
        // URL is loaded with no transition animation.
        if (viewRequestManager != null) {
            ((RequestBuilder) ((RequestBuilder) viewRequestManager.m(vodCard.pic).b()).dontAnimate()).into(imageView);
        }
    }

    public static void createUpdateChannel(Context ctx) {
        NotificationManager mgr;

        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Notification channels exist only from API 26, and an existing follow-updates channel is
        // left untouched, so repeated calls create it once; any Throwable is caught and handed to
        // ResultKt.j, whose result is dropped.
        if (Build.VERSION.SDK_INT < 26) return;
        try {
            Object sys = ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            mgr = sys instanceof NotificationManager ? (NotificationManager) sys : null;
            if (mgr == null) return;
            if (PlaybackChannels.getFollowUpdatesChannel(mgr) != null) return;
            PlaybackChannels.emptyHook();
            NotificationChannel f = PlaybackChannels.createFollowUpdatesChannel();
            PlaybackChannels.setFollowDescription(f);
            mgr.createNotificationChannel(f);
        } catch (Throwable th) {
            ResultKt.j(th);
        }
    }

    /**
     * Divides by 1,048,576 and keeps one decimal, with Locale.US fixing a dot as separator; for
     * example 1,572,864 bytes gives "1.5 MB" and 5,242,880 gives "5.0 MB".
     */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f MB", new Object[]{Double.valueOf(bytes / 1048576.0d)});
    }

    /**
     * Collects year (skipping "0") and area as tags; typeName is added only when neither got in,
     * e.g. year "0", blank area and typeName "Drama" give the list ["Drama"]. The list goes to
     * x3.j_2.u0 with " · " as separator.
     */
    public static final String buildSubtitle(VodCard vodCard) {
        ArrayList tags = new ArrayList();
        String year = vodCard.year;
        if (!R3.s_2.P(year) && !year.equals("0")) {
            tags.add(year);
        }
        String area = vodCard.area;
        if (!R3.s_2.P(area)) {
            tags.add(area);
        }
        if (tags.isEmpty()) {
            String type = vodCard.typeName;
            if (!R3.s_2.P(type)) {
                tags.add(type);
            }
        }
        return x3.j_2.u0(tags, " · ", null, null, null, 62);
    }

    /**
     * 注册每 6 小时执行一次的周期更新检查任务。
     */
    public static void scheduleUpdateCheck(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Set tags = x3.j_2.H0(new LinkedHashSet<>());
        Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, tags);
        TimeUnit unit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(unit, "repeatIntervalTimeUnit");
        F1.o_2 requestBuilder = new W1.v_2(1, UpdateCheckWorker.class);
        WorkSpec spec = (WorkSpec) requestBuilder.b;
        // Six hours is 21,600,000 ms, far above the 900,000 ms floor named in the log messages, so
        // the first check below does not fire for this interval.
        long intervalMillis = unit.toMillis(6L);
        String logTag = WorkSpec.x;
        if (intervalMillis < 900000L) {
            Logger.d().g(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // Interval and flex pass through com.bumptech.glide.d_2.i and d_2.l against the 900,000 ms
        // and 300,000 ms limits named in the messages; the log lines only report, they do not
        // change any value.
        long interval = com.bumptech.glide.d_2.i(intervalMillis, 900000L);
        long flex = com.bumptech.glide.d_2.i(intervalMillis, 900000L);
        if (interval < 900000L) {
            Logger.d().g(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        spec.h = com.bumptech.glide.d_2.i(interval, 900000L);
        if (flex < 300000L) {
            Logger.d().g(logTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > spec.h) {
            Logger.d().g(logTag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        spec.i = com.bumptech.glide.d_2.l(flex, 300000L, spec.h);
        ((WorkSpec) requestBuilder.b).j = constraints;
        W1.B_2 request = (W1.B_2) requestBuilder.b();
        WorkManagerImpl mgr = WorkManagerImpl.b0(ctx);
        // Enqueued under the fixed name "brasatia_update_check", so every call refers to the same
        // named work.
        new X1.m_2(mgr, "brasatia_update_check", 2, Collections.singletonList(request)).y();
    }

    /**
     * Returns at once while the activity is finishing or destroyed, since a dialog cannot be shown
     * on it then. forced removes the later button and uses a discontinued-version title; callback
     * reaches only the later button's listener.
     */
    public static void showUpdateDialog(j.h_2 activity, AppMeta appMeta, boolean forced, I3.a_2 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appMeta, "meta");
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String url = appMeta.download;
        Intrinsics.checkNotNullParameter(url, "url");
        Object parsed;
        try {
            // A URL that fails to parse becomes a Failure and is turned into null below, so a bad
            // download link just leaves y false instead of throwing.
            parsed = Uri.parse(R3.k.t0(url).toString());
        } catch (Throwable th) {
            parsed = ResultKt.j(th);
        }
        Uri it = (Uri) (parsed instanceof Failure ? null : parsed);
        boolean y = false;
        // y is true only for an http or https URL whose path passes R3.s_2.N against ".apk"; it
        // picks the positive label and is handed to the install listener and the loading job.
        if (it != null && (Intrinsics.areEqual(it.getScheme(), "http") || Intrinsics.areEqual(it.getScheme(), "https"))) {

            String path = it.getPath();
            y = R3.s_2.N(path == null ? "" : path, ".apk", true);
        }
        String notesText = appMeta.notes;
        // Notes that R3.s_2.P reports true for fall back to a default line saying problems were
        // fixed and playback improved.
        if (R3.s_2.P(notesText)) notesText = "修复问题，提升播放体验。";

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(CinemaUtils2.dpToPx(activity, 24), CinemaUtils2.dpToPx(activity, 6), CinemaUtils2.dpToPx(activity, 24), 0);

        TextView notes = new TextView(activity);
        String version = appMeta.versionName;
        // When forced, the body asks the user to upgrade to versionName, or to the latest version
        // if that is blank, then adds a blank line and the notes.
        notes.setText(forced ? "请升级到 " + (R3.s_2.P(version) ? "最新版" : version) + " 后继续使用。\n\n" + notesText : notesText);
        notes.setTextSize(14.5f);
        notes.setTextColor(0xFF666666);
        notes.setLineSpacing(CinemaUtils2.dpToPx(activity, 3), 1f);
        notes.setMaxLines(12);
        notes.setMovementMethod(new ScrollingMovementMethod());

        // The progress bar and tip line start hidden and are handed to the install handlers and
        // loading job for later use.
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(1000);
        bar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_progress_update));
        bar.setVisibility(View.GONE);
        TextView tip = new TextView(activity);
        tip.setTextSize(12.5f);
        tip.setTextColor(0xFF999999);
        tip.setVisibility(View.GONE);

        content.addView(notes);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(-1, CinemaUtils2.dpToPx(activity, 5));
        barParams.topMargin = CinemaUtils2.dpToPx(activity, 18);
        content.addView(bar, barParams);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(-1, -2);
        tipParams.topMargin = CinemaUtils2.dpToPx(activity, 8);
        content.addView(tip, tipParams);

        j.e_2 builder = new j.e_2(activity)
                .setTitle(forced ? "当前版本已停用" : "发现新版本 " + version)
                .setView(content);
        // The positive label reads "update now" for a direct .apk link and "go download"
        // otherwise; the later button is added only when not forced, so forced prompts have none.
        builder.b(y ? "立即更新" : "去下载", null);
        builder.a.k = "浏览器下载";
        builder.a.l = null;
        builder.a.m = !forced;
        if (!forced) builder.a("以后再说", null);

        j.f_2 dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Buttons are read only after show(); the positive and neutral ones must exist, while the
        // negative one may be null because forced prompts never add it.
        Button okButton = dialog.h(DialogInterface.BUTTON_POSITIVE);
        Intrinsics.checkNotNullExpressionValue(okButton, "getButton(...)");
        Button laterButton = dialog.h(DialogInterface.BUTTON_NEGATIVE);
        Button browserButton = dialog.h(DialogInterface.BUTTON_NEUTRAL);
        Intrinsics.checkNotNullExpressionValue(browserButton, "getButton(...)");
        browserButton.setVisibility(View.GONE);

        // These three holders are shared by reference between the click listeners, the lifecycle
        // observer and the loading job, so each sees the others' changes; the install state starts
        // as IdleState.instance.
        BooleanRef awaitingPermission = new BooleanRef();
        BooleanRef installClicked = new BooleanRef();
        ObjectRef installUiState = new ObjectRef();
        installUiState.element = IdleState.instance;
        
        okButton.setOnClickListener(new InstallClickListener(installUiState, y, activity, appMeta, forced, dialog, awaitingPermission, appMeta.versionCode, installClicked, tip));
        if (laterButton != null) {
            laterButton.setOnClickListener(new AnimatedButtonListener(installUiState, awaitingPermission, callback, dialog, 4));
        }
        browserButton.setOnClickListener(new MetaInfoClickListener(activity, appMeta, forced, dialog));
        
        InstallPermissionObserver lifecycleObserver = new InstallPermissionObserver(installClicked, installUiState, activity, tip, dialog);
        // The observer is registered through activity.p_3 and is also handed to the dismiss
        // listener together with the loading job.
        activity.p_3.a(lifecycleObserver);
        
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        LoadingUiJob ui = new LoadingUiJob(appMeta.versionCode, installUiState, laterButton, browserButton, okButton, dialog, forced, bar, tip, y, awaitingPermission, activity, installClicked);
        // ui is passed with the activity's lifecycle scope to S3.y_2.n, and the returned job goes
        // to the dismiss listener.
        S3.p0_2 loadingJob = S3.y_2.n(scope, null, 0, ui, 3);
        dialog.setOnDismissListener(new DialogDismissListener(loadingJob, activity, lifecycleObserver));
    }

    /**
     * 没有「安装未知应用」权限时引导用户去系统设置开启，否则直接安装 APK。
     */
    public static final void installUpdate(j.h_2 activity, BooleanRef y, TextView textView, File file) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // From API 26 installing an APK needs the unknown-sources permission; without it y is set
        // to true to mark that the user was sent to settings, and the tip explains the toggle.
        if (Build.VERSION.SDK_INT >= 26 && !activity.getPackageManager().canRequestPackageInstalls()) {
            y.element = true;
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(0xFF666666);
            textView.setText("第一次升级要允许「安装未知应用」：在打开的设置里打开开关，再返回这里");
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName()));
                Object launchResult;
                try {
                    activity.startActivity(intent);
                    launchResult = Unit.a;
                } catch (Throwable th) {
                    launchResult = ResultKt.j(th);
                }
                // A failed startActivity is caught as a result that w3.d_2.a reports non-null for,
                // which adds a toast asking the user to allow installs in system settings; the
                // toast after this block is shown either way.
                if (w3.d_2.a(launchResult) != null) {
                    CinemaUtils2.showToast(activity, "请在系统设置里允许星海影视安装应用");
                }
            }
            CinemaUtils2.showToast(activity, "打开「允许安装」开关后，返回星海影视即可继续安装");
        } else {
            UpdateManager.installApk(activity, file);
        }
    }
}
