/*
 * Runs one of several zero-argument actions picked by id. Each branch casts target and arg to the
 * types it expects and then acts: copying a device id, building the player's option lists,
 * prefetching the start of a stream, sharing or favoriting a title, detaching a constraint
 * listener, or handling a membership task. Case 5 returns x3.k.d0 applied to its five option
 * specs, and every other branch returns w3.h_2.a. So id, target and arg must be created together,
 * because a wrong type for an id only fails, with a ClassCastException, when b() runs.
 */
package app.constraints;

import I3.a_2;

import J3.i_2;

import R3.s_2;

import W1.C_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.actions.SkipSettingAction;

import app.cinema.ui.AppSettings;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.ConfirmDialogClickListener;
import app.cinema.ui.DialogClickListener;
import app.cinema.ui.DialogClickListener2;
import app.cinema.ui.FavoritesRepository;
import app.cinema.ui.HistoryItem;
import app.cinema.ui.LazyState;
import app.cinema.ui.NetworkPrefetcher;
import app.cinema.ui.OptionsDialogSpec;
import app.cinema.ui.PlayInfo;
import app.cinema.ui.PlayerActions;
import app.cinema.ui.PlaybackUtils;
import app.cinema.ui.PlaylistAdFilter;
import app.cinema.ui.PlaybackSettingsViews;
import app.cinema.ui.StatTracker;
import app.cinema.ui.TabConfigLoader;
import app.cinema.ui.VipInfo;
import app.cinema.ui.VipTask;
import app.cinema.ui.VodDetail;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;
import com.brasatia.cinema.SettingsActivity;
import com.brasatia.cinema.VipActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k4.l;

import p0.TextJoiner;

import x3.j_2;
import kotlin.jvm.internal.Intrinsics;

/** Zero-argument callbacks for several screens; the id selects which one runs. */
public final class DispatchLambda extends i_2 implements a_2 {
    /**
     * Picks the branch of b(). Ids 0 through 6 have their own cases, and any other id runs the
     * membership-task branch, so a new id added without a case lands there.
     */
    public final int id;

    /**
     * The object the branch acts on, such as an activity, a PlayInfo or a ConstraintController;
     * its expected type depends on id.
     */
    public final Object target;
    /**
     * The branch's extra input, cast per id: a device id or title string, a RequestBuilder, a
     * LazyState, a LinearLayout, a ConstraintListener or a VipTask.
     */
    public final Object arg;

    /**
     * Only stores the values; nothing checks that target and arg fit id until b() casts them.
     */
    public DispatchLambda(Object target, int id, Object arg) {
        super(0);
        this.id = id;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object b() {
        R3.e_2 matchResult;

        // Each case returns directly, so no branch falls through into the next.
        switch (id) {

            case 6: {

                SettingsActivity activity = (SettingsActivity) target;

                // getSystemService may return null or another type. The instanceof check turns
                // both into a null clipboard, and the copy is then skipped without an error.
                Object systemObj = activity.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipboardManager clipboard =
                        systemObj instanceof ClipboardManager
                                ? (ClipboardManager) systemObj
                                : null;

                // The same Unit value is returned whether or not the copy happened.
                kotlin.Unit closure = w3.h_2.a;

                if (clipboard != null) {

                    // For this id, arg must be the device id string that goes into the clip.
                    String deviceId = (String) arg;

                    Object result;

                    // Any Throwable from building or setting the clip is caught, so a clipboard
                    // failure never escapes b().
                    try {

                        ClipData clip =
                                ClipData.newPlainText("device", deviceId);

                        clipboard.setPrimaryClip(clip);

                        result = closure;

                    } catch (Throwable e) {

                        // The catch branch stores f2.f_2.j(e) in place of the Unit, and the check
                        // below reads that stored value.
                        result = f2.f_2.j(e);
                    }

                    // Whether the confirmation toast shows depends only on whether result is a
                    // w3.c_2, which separates what the try and the catch branches stored.
                    if (!(result instanceof w3.c_2)) {

                        CinemaUtils2.showToast(
                                activity,
                                "已复制设备标识"
                        );
                    }
                }

                return closure;
            }

            case 5: {

                // Builds the option specs for the player's settings list in this order: aspect
                // ratio, sleep timer, speed, skip intro and outro, feedback. Each PlayerActions
                // gets the activity and a number (5 to 8) that tells its actions apart.
                PlayerActivity activity = (PlayerActivity) target;

                // resizeMode is passed as the selected index into ASPECT_RATIO_OPTIONS, so the two
                // must stay aligned.
                OptionsDialogSpec picturePickList =
                        new OptionsDialogSpec(
                                "画面比例",
                                PlayerActivity.ASPECT_RATIO_OPTIONS,
                                activity.resizeMode,
                                null,
                                new PlayerActions(activity, 5)
                        );

                // Subtitle for the sleep-timer entry. It stays null when neither condition below
                // holds.
                String sleepMessage = null;

                // A pendingCount of 1 is checked first, so it wins over a positive lastPopupTime
                // and shows the stop-after-episode text rather than a remaining time.
                if (CinemaUtils.pendingCount == 1) {

                    sleepMessage = "播完本集停止";

                } else if (CinemaUtils.lastPopupTime > 0L) {

                    // Remaining time is lastPopupTime minus SystemClock.uptimeMillis(), so
                    // lastPopupTime must be on the uptime clock. For example, a deadline 90000 ms
                    // ahead passes 90000 to formatDuration; once the deadline passes while
                    // lastPopupTime is still positive, a value of zero or less is passed.
                    sleepMessage =
                            "剩余 " +
                                    CinemaUtils2.formatDuration(
                                            CinemaUtils.lastPopupTime -
                                                    SystemClock.uptimeMillis()
                                    );
                }

                // pendingCount also serves as the selected index into SLEEP_OPTIONS.
                OptionsDialogSpec pictureSettingPickList =
                        new OptionsDialogSpec(
                                "定时关闭",
                                PlayerActivity.SLEEP_OPTIONS,
                                CinemaUtils.pendingCount,
                                sleepMessage,
                                new PlayerActions(activity, 6)
                        );

                // Only the title depends on membership; the speed list is built the same way
                // either way.
                String title =
                        AppSettings.isVipActive()
                                ? "倍速"
                                : "倍速 · 会员";

                // Labels follow playbackSpeeds order, so their positions match speedIndex.
                float[] speeds = activity.playbackSpeeds;

                List<String> labels =
                        new ArrayList<>(speeds.length);

                // A speed of exactly 1.0f gets the fixed normal label and others go through
                // formatSpeed. For example, speeds {0.5, 1.0, 2.0} give formatSpeed(0.5), the
                // normal label, then formatSpeed(2.0).
                for (float speed : speeds) {

                    labels.add(
                            speed == 1.0f
                                    ? "正常"
                                    : PlaybackSettingsViews.formatSpeed(speed)
                    );
                }

                OptionsDialogSpec playbackSpeedPickList =
                        new OptionsDialogSpec(
                                title,
                                labels,
                                activity.speedIndex,
                                null,
                                new PlayerActions(activity, 7)
                        );

                // The skip entry has one option, whose text depends on whether skip settings
                // already exist.
                List<String> options =
                        C_2.M(
                                activity.getResumeHelper().hasSkipSettings()
                                        ? "修改设置"
                                        : "去设置"
                        );

                // The subtitle comes from the resume helper, so it reflects the current skip
                // settings each time the list is built.
                String subtitle =
                        activity.getResumeHelper().describeSkip();

                // For this id, arg must be a RequestBuilder; it is handed on to the skip action.
                app.font.RequestBuilder builder =
                        (app.font.RequestBuilder) arg;

                SkipSettingAction action =
                        new SkipSettingAction(
                                builder,
                                3,
                                activity
                        );

                // The skip and feedback entries pass -1 as the selected index, while the other
                // three pass a current value.
                OptionsDialogSpec skipIntroList =
                        new OptionsDialogSpec(
                                "跳过片头片尾",
                                options,
                                -1,
                                subtitle,
                                action
                        );

                // The specs reach x3.k.d0 in this array order.
                return x3.k.d0(
                        new OptionsDialogSpec[]{

                                picturePickList,
                                pictureSettingPickList,
                                playbackSpeedPickList,
                                skipIntroList,

                                new OptionsDialogSpec(
                                        "播放反馈",
                                        C_2.M("去反馈"),
                                        -1,
                                        "打不开、卡顿、没声音都可以说",
                                        new PlayerActions(activity, 8)
                                )
                        }
                );
            }

            // arg, as a string, is passed to showMediaNotification.
            case 4: {

                ((PlayerActivity) target).showMediaNotification(
                        (String) arg
                );

                return w3.h_2.a;
            }

            case 3: {

                // Warms the cache for the start of a stream. Type 2 reads a playlist, follows a
                // master playlist to its first variant, strips ads, then prefetches any #EXT-X-MAP
                // init segment and the first segment. Type 4 prefetches the URI itself, and other
                // types do nothing.
                PlayInfo playInfo =
                        (PlayInfo) target;

                // With no cache there is nothing to prefetch into, so null ends the branch at
                // once.
                E1.e_2 cache =
                        PlaybackUtils.createCache(
                                playInfo.referer
                        );

                if (cache == null) {
                    return w3.h_2.a;
                }

                Uri uri =
                        PlaybackUtils.getUri(
                                playInfo
                        );

                // The stream type comes from both the PlayInfo and its URI; only 2 and 4 lead to
                // any network work.
                int streamType =
                        PlaybackUtils.getStreamType(
                                playInfo,
                                uri
                        );

                switch (streamType) {

                    case 2: {

                        // A null body skips the whole playlist step. The same LazyState arg goes
                        // to every read and prefetch in this branch.
                        w3.b_2 playlist =
                                NetworkPrefetcher.readTextBody(
                                        cache,
                                        uri,
                                        (LazyState) arg
                                );

                        if (playlist != null) {

                            // q is read as the base URI that relative lines are resolved against,
                            // and p as the playlist text.
                            Uri firstUri =
                                    (Uri) playlist.q;

                            String playlistContent =
                                    (String) playlist.p;

                            // A master playlist: load the first variant it lists.
                            if (
                                    R3.k.V(
                                            playlistContent,
                                            "#EXT-X-STREAM-INF",
                                            false
                                    )
                            ) {

                                // Only the first content line of the master playlist is followed.
                                String mediaLine =
                                        NetworkPrefetcher.firstContentLine(
                                                playlistContent
                                        );

                                // With no variant line, the branch ends without prefetching
                                // anything.
                                if (mediaLine == null) {
                                    return w3.h_2.a;
                                }

                                // The variant URI is built by p0.b_2.A from the base URI string
                                // and the line, then parsed.
                                Uri mediaUri =
                                        Uri.parse(
                                                p0.b_2.A(
                                                        firstUri.toString(),
                                                        mediaLine
                                                )
                                        );

                                Intrinsics.checkNotNullExpressionValue(
                                        mediaUri,
                                        "parse(...)"
                                );

                                w3.b_2 media =
                                        NetworkPrefetcher.readTextBody(
                                                cache,
                                                mediaUri,
                                                (LazyState) arg
                                        );

                                // A failed variant read ends the branch, so the master text is
                                // never treated as a media playlist.
                                if (media == null) {
                                    return w3.h_2.a;
                                }

                                // Base URI and text switch to the variant's, so later relative
                                // paths resolve against the variant, not the master.
                                firstUri =
                                        (Uri) media.q;

                                playlistContent =
                                        (String) media.p;
                            }

                            // Later lookups use the ad-stripped text in filtered.p, so the first
                            // segment picked is the first one left after stripping.
                            w3.b_2 filtered =
                                    PlaylistAdFilter.stripAds(
                                            firstUri,
                                            playlistContent
                                    );

                            String cleaned =
                                    (String) filtered.p;

                            // Group 1 captures the quoted URI of an #EXT-X-MAP tag on a single
                            // line. For example, #EXT-X-MAP:URI="init.mp4" yields init.mp4, and
                            // [^\n]* lets other attributes come before URI on that line.
                            Pattern initSegmentPattern =
                                    Pattern.compile(
                                            "#EXT-X-MAP:[^\\n]*URI=\"([^\"]+)\""
                                    );

                            Intrinsics.checkNotNullExpressionValue(
                                    initSegmentPattern,
                                    "compile(...)"
                            );

                            Matcher initSegmentMatcher =
                                    initSegmentPattern.matcher(
                                            cleaned
                                    );

                            Intrinsics.checkNotNullExpressionValue(
                                    initSegmentMatcher,
                                    "matcher(...)"
                            );

                            // matchResult is null when no tag matches, and then no init segment is
                            // fetched.
                            matchResult =
                                    l.b(
                                            initSegmentMatcher,
                                            0,
                                            cleaned
                                    );

                            if (matchResult != null) {

                                // Index 1 matches the pattern's single capturing group; a null
                                // value skips the init prefetch.
                                String initSegmentPath =
                                        (String) j_2.r0(
                                                1,
                                                matchResult.a()
                                        );

                                if (initSegmentPath != null) {

                                    // The init path is resolved against the same base URI as the
                                    // media segments.
                                    Uri initSegmentUri =
                                            Uri.parse(
                                                    p0.b_2.A(
                                                            firstUri.toString(),
                                                            initSegmentPath
                                                    )
                                            );

                                    Intrinsics.checkNotNullExpressionValue(
                                            initSegmentUri,
                                            "parse(...)"
                                    );

                                    // The init segment is prefetched before the first media
                                    // segment.
                                    NetworkPrefetcher.prefetchUri(
                                            cache,
                                            initSegmentUri,
                                            (LazyState) arg
                                    );
                                }
                            }

                            // The first content line of the cleaned text is taken as the first
                            // segment. If there is none, only the init segment, if any, was
                            // fetched.
                            String segmentLine =
                                    NetworkPrefetcher.firstContentLine(
                                            cleaned
                                    );

                            if (segmentLine != null) {

                                Uri segmentUri =
                                        Uri.parse(
                                                p0.b_2.A(
                                                        firstUri.toString(),
                                                        segmentLine
                                                )
                                        );

                                Intrinsics.checkNotNullExpressionValue(
                                        segmentUri,
                                        "parse(...)"
                                );

                                NetworkPrefetcher.prefetchUri(
                                        cache,
                                        segmentUri,
                                        (LazyState) arg
                                );
                            }
                        }

                        return w3.h_2.a;
                    }

                    // Type 4 prefetches the URI directly, with no playlist parsing.
                    case 4: {

                        NetworkPrefetcher.prefetchUri(
                                cache,
                                uri,
                                (LazyState) arg
                        );

                        return w3.h_2.a;
                    }

                    // Other stream types return without touching the network.
                    default: {

                        return w3.h_2.a;
                    }
                }
            }

            case 2: {

                DetailActivity activity =
                        (DetailActivity) target;

                // arg, as a string, is passed to shareMovie.
                activity.shareMovie(
                        (String) arg
                );

                return w3.h_2.a;
            }

            case 1: {

                DetailActivity activity =
                        (DetailActivity) target;

                // Toggles the current title as a favorite; while currentDetail is null the branch
                // does nothing.
                VodDetail detail =
                        activity.currentDetail;

                if (detail != null) {

                    FavoritesRepository repo =
                            FavoritesRepository.INSTANCE;

                    // Only id, name, pic and remarks come from the detail; the other arguments are
                    // the fixed 0, 0, 0L, 0L and 448 shown.
                    HistoryItem favoriteItem =
                            new HistoryItem(
                                    detail.id,
                                    detail.name,
                                    detail.pic,
                                    0,
                                    0,
                                    detail.remarks,
                                    0L,
                                    0L,
                                    448
                            );

                    // The result is treated as the favorite state after the toggle. It picks the
                    // toast text and gates the stat event.
                    boolean nowFavorite =
                            repo.toggleFavorite(
                                    favoriteItem
                            );

                    ((LinearLayout) arg)
                            .performHapticFeedback(6);

                    // Only adding a favorite records a "fav" event; removing one records nothing.
                    if (nowFavorite) {

                        StatTracker.recordEvent(
                                "fav",
                                detail.id,
                                0,
                                0,
                                null,
                                60
                        );
                    }

                    String toastMessage =
                            nowFavorite
                                    ? "已加入追剧，更新会提醒你"
                                    : "已取消追剧";

                    CinemaUtils2.showToast(
                            activity,
                            toastMessage
                    );

                    // Rebinds the action buttons so they show the new favorite state.
                    activity.bindActionButtons();
                }

                return w3.h_2.a;
            }

            case 0: {

                ConstraintController controller =
                        (ConstraintController) target;

                // The tracker is shared by the controller and its listeners, and its lock c guards
                // the set d.
                d2.f_2 tracker =
                        controller.tracker;

                ConstraintListener listener =
                        (ConstraintListener) arg;

                // Stop tracking once the last listener is gone.
                synchronized (tracker.c) {
                    // The remove and the emptiness check both run under tracker.c, so no other
                    // thread can change d between them. Because of &&, tracker.d() runs only when
                    // this call actually removed the listener and left none; removing an absent
                    // listener never triggers it.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }

                return w3.h_2.a;
            }

            default: {

                // Every id not handled above lands here, and arg must then be a VipTask.
                VipActivity activity =
                        (VipActivity) target;


                VipTask task =
                        (VipTask) arg;

                String taskId = task.taskId;

                // A String switch, so a taskId must match exactly, including case. Unknown ids
                // reach the default toast.
                switch (taskId) {

                    case "newbie":
                        // The newbie task uses TabConfigLoader(1, 1, null), and the profile task
                        // uses (1, 2, null).
                        activity.runAction(
                                "领取中…",
                                new TabConfigLoader(
                                        1,
                                        1,
                                        null
                                )
                        );
                        break;

                    case "streak":
                        // The check-in state is read first, so a second attempt on the same day
                        // only shows a toast.
                        if (CinemaUtils.isCheckedInToday()) {

                            CinemaUtils2.showToast(
                                    activity,
                                    "今天已签到，明天继续，连续签到就会自动送会员"
                            );

                        } else {

                            activity.checkIn();
                        }
                        break;

                    case "profile":
                        String nick =
                                AppSettings.getNickname();

                        // The nickname must be set and differ from the account's user name.
                        boolean needsNickname =
                                s_2.P(nick);

                        if (!needsNickname) {

                            // The account name is looked up under acct_name_ plus the account key,
                            // and a missing value is treated as an empty string.
                            String storedName =
                                    AppSettings.getPrefs().getString(
                                            "acct_name_"
                                                    + AppSettings.getAccountKey(),
                                            ""
                                    );

                            // The comparison ignores case, so a nickname differing from the stored
                            // name only in case still counts as not set.
                            needsNickname =
                                    nick.equalsIgnoreCase(
                                            storedName != null ? storedName : ""
                                    );
                        }

                        if (needsNickname) {

                            j.e_2 builder =
                                    new j.e_2(activity)
                                            .setTitle("先设置昵称");

                            // The dialog message embeds task.reward between a fixed prefix and
                            // suffix.
                            builder.a.f =
                                    TextJoiner.join(
                                            new StringBuilder("给自己起个昵称（和用户名不同），回来就能领 "),
                                            task.reward,
                                            "。"
                                    );

                            // The 去设置 entry is paired with a DialogClickListener built with 2, and
                            // 取消 with no listener.
                            builder.b(
                                    "去设置",
                                    new DialogClickListener(
                                            activity,
                                            2
                                    )
                            );

                            builder.a("取消", null);

                            builder.c();

                        } else {

                            // The nickname is set and differs from the name, so the reward is
                            // claimed through runAction.
                            activity.runAction(
                                    "领取中…",
                                    new TabConfigLoader(
                                            1,
                                            2,
                                            null
                                    )
                            );
                        }
                        break;

                    case "invite":
                        // With no loaded info the task does nothing, not even a toast.
                        VipInfo vd =
                                activity.info;

                        if (vd == null) {
                            break;
                        }

                        String code =
                                vd.inviteCode;

                        // A code that s_2.P flags ends the task with a toast before any dialog is
                        // built.
                        if (s_2.P(code)) {

                            CinemaUtils2.showToast(
                                    activity,
                                    "邀请码加载中，请下拉刷新"
                            );

                            break;
                        }

                        StringBuilder msg =
                                new StringBuilder(
                                        "我的邀请码：" + code
                                );

                        msg.append(
                                "\n\n把邀请码发给好友，好友注册后在「会员中心 → 填写邀请码」里填上，你和好友各得会员。"
                        );

                        // The count line is added only for a positive count. For example,
                        // inviteCount 3 appends a line naming 3 people, and 0 adds nothing.
                        if (vd.inviteCount > 0) {

                            msg.append("\n\n已成功邀请 ")
                                    .append(vd.inviteCount)
                                    .append(" 人。");
                        }

                        // The same code string goes to both the share listener and the copy
                        // listener.
                        String snapshotCode =
                                code;

                        j.e_2 invBuilder =
                                new j.e_2(activity)
                                        .setTitle("邀请好友");

                        invBuilder.a.f = msg;

                        invBuilder.b(
                                "分享",
                                new ConfirmDialogClickListener(
                                        vd,
                                        activity,
                                        snapshotCode,
                                        2
                                )
                        );

                        // The copy-code label and its DialogClickListener2, built with 6 and the
                        // code, are set directly on the builder's field a.
                        j.b_2 invParams =
                                invBuilder.a;

                        invParams.k = "复制邀请码";

                        invParams.l =
                                new DialogClickListener2(
                                        activity,
                                        6,
                                        snapshotCode
                                );

                        invBuilder.a("关闭", null);

                        invBuilder.c();

                        break;

                    case "invite_bind":
                        // Builds the input for a friend's code: one line, at most 12 characters,
                        // uppercased by the AllCaps filter. 4096 is
                        // InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS.
                        EditText editText =
                                new EditText(activity);

                        editText.setHint(
                                "好友的邀请码，如 XH3K9Z"
                        );

                        editText.setSingleLine();

                        editText.setInputType(
                                InputType.TYPE_CLASS_TEXT
                                        | 4096
                        );

                        InputFilter[] filters =
                                new InputFilter[]{

                                        new InputFilter.LengthFilter(12),
                                        new InputFilter.AllCaps()
                                };

                        editText.setFilters(filters);

                        editText.setBackgroundResource(R.drawable.icon_00b6);

                        // Padding is given in dp and converted to pixels: 14 left and right, 10
                        // top and bottom.
                        editText.setPadding(
                                CinemaUtils2.dpToPx(
                                        activity,
                                        14
                                ), CinemaUtils2.dpToPx(
                                        activity,
                                        10
                                ), CinemaUtils2.dpToPx(
                                        activity,
                                        14
                                ), CinemaUtils2.dpToPx(
                                        activity,
                                        10
                                )
                        );

                        editText.setTextColor(-15658735);
                        editText.setHintTextColor(-6710887);

                        LinearLayout wrap =
                                new LinearLayout(activity);

                        // 1 is LinearLayout.VERTICAL.
                        wrap.setOrientation(1);

                        // The wrapper insets the field by 20 dp on the sides and 8 dp on top, with
                        // no bottom padding.
                        wrap.setPadding(
                                CinemaUtils2.dpToPx(
                                        activity,
                                        20
                                ), CinemaUtils2.dpToPx(
                                        activity,
                                        8
                                ), CinemaUtils2.dpToPx(
                                        activity,
                                        20
                                ), 0
                        );

                        wrap.addView(editText);

                        j.e_2 bindTitled =
                                new j.e_2(activity)
                                        .setTitle("填写邀请码");

                        bindTitled.a.f =
                                "填好友的邀请码，你和好友各得会员。每个账号只能填一次。";

                        j.e_2 bindBuilder =
                                bindTitled.setView(wrap);

                        // The submit listener holds the EditText itself, so the code is read when
                        // the button is pressed, not when the dialog is built.
                        bindBuilder.b(
                                "提交",
                                new DialogClickListener2(
                                        editText,
                                        7,
                                        activity
                                )
                        );

                        bindBuilder.a("取消", null);

                        bindBuilder.c();

                        break;

                    default:
                        // Fallback for any task id this code does not handle.
                        CinemaUtils2.showToast(
                                activity,
                                "请在最新版 APP 中完成该任务"
                        );
                        break;
                }

                // Every task case, including those that leave early through break, returns
                // w3.h_2.a here.
                return w3.h_2.a;
            }
        }

    }
}
