/*
 * Dispatches clicks on the detail and player screen controls to the activity, with the arg code
 * fixed at construction picking the action. Most codes forward to a single activity method. Code 3
 * builds and sizes the episode picker sheet, 7 checks each condition for entering
 * picture-in-picture, 11 cycles playback speed for members, and 12 and the default scroll the
 * current tab to the top or switch tabs. Each branch reads activity state such as the selected
 * source, episode ids, load job and player at click time, so the listener holds nothing but the
 * activity and the code.
 */
package app.cinema.ui;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.R;
import com.brasatia.cinema.VipActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class DetailClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 12 have their own cases; any other value takes the default tab branch. Codes 1
     * and 2 do the same thing, as do 5 and 6 apart from the flag passed to showOptions.
     */
    public final int arg;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity, int i) {
        this.arg = i;
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Fallback episode list. Case 3 uses it when the selected source has no episode list, and
        // case 8 passes it on unchanged.
        List episodes = x3.r_2.p;
        DetailActivity activity = this.activity;
        switch (arg) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.playCurrent(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showSourcePicker();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showSourcePicker();
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VodDetail detail = activity.detail;
                // Without loaded detail data the tap is ignored.
                if (detail != null) {
                    int sourceIndex = activity.sourceIndex;
                    List sources = detail.sources;
                    // Source looked up by the activity's current sourceIndex; a null result leaves
                    // the fallback list in place.
                    PlaySource source = (PlaySource) x3.j_2.r0(sourceIndex, sources);
                    List sourceEpisodes;
                    if (source != null) {
                        sourceEpisodes = source.episodes;
                    } else {
                        sourceEpisodes = null;
                    }
                    if (sourceEpisodes != null) {
                        episodes = sourceEpisodes;
                    }
                    // The picker opens only for more than one episode; with one or none the tap
                    // does nothing.
                    if (episodes.size() > 1) {
                        SafeBottomSheetDialog dialog = new SafeBottomSheetDialog(activity, 0);
                        View sheet = activity.getLayoutInflater().inflate(R.layout.sheet_player_menu, null);
                        ((TextView) sheet.findViewById(R.id.title_view_2)).setText("\u9009\u96c6");
                        ((TextView) sheet.findViewById(R.id.subtitle_view)).setText(DetailActivity.episodeCountText(detail, episodes.size()));
                        RecyclerView grid = (RecyclerView) sheet.findViewById(R.id.grid);
                        int columns;
                        if (episodes.size() <= 1) {
                            columns = 2;
                        } else {
                            // Column count follows the typical episode label width
                            Iterable sample;
                            // Past 60 episodes the digit-label check runs on a sample built from
                            // the list rather than on every label.
                            if (episodes.size() > 60) {
                                sample = x3.j_2.w0(x3.j_2.A0(episodes, 20), x3.j_2.B0(20, episodes));
                            } else {
                                sample = episodes;
                            }
                            Iterable head = x3.j_2.A0(episodes, 40);
                            // Average label length is taken over head, while the longest all-digit
                            // label below comes from sample. episodeLabel is given the total
                            // episode count with each name.
                            ArrayList<Integer> lengths = new ArrayList<>(x3.l.h0(head));
                            for (Episode episode : (Iterable<Episode>) head) {
                                lengths.add(Integer.valueOf(CinemaUtils.episodeLabel(episode.name, episodes.size()).length()));
                            }
                            double sum = 0.0;
                            int count = 0;
                            for (Integer length : lengths) {
                                sum += (double) length.intValue();
                                // The running count is an int; wrapping past Integer.MAX_VALUE
                                // would make it negative, which is reported as an
                                // ArithmeticException.
                                if (++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                            // With no lengths the average is NaN. Math.max then also yields NaN
                            // and every comparison below fails, giving 3 columns.
                            double average = count == 0 ? Double.NaN : sum / count;
                            ArrayList<String> labels = new ArrayList<>(x3.l.h0(sample));
                            for (Episode episode : (Iterable<Episode>) sample) {
                                labels.add(CinemaUtils.episodeLabel(episode.name, episodes.size()));
                            }
                            ArrayList<String> numericLabels = new ArrayList<>();
                            outer:
                            for (String label : labels) {
                                // A label counts as numeric only if it is non-empty and every
                                // character is a digit; one non-digit skips the label through the
                                // labeled continue.
                                if (label.length() > 0) {
                                    for (int k = 0; k < label.length(); k++) {
                                        if (!Character.isDigit(label.charAt(k))) {
                                            continue outer;
                                        }
                                    }
                                    numericLabels.add(label);
                                }
                            }
                            Iterator<String> labelIterator = numericLabels.iterator();
                            Integer longest;
                            // No numeric labels leaves longest null, which counts as 0, so the
                            // width falls back to the average.
                            if (!labelIterator.hasNext()) {
                                longest = null;
                            } else {
                                longest = labelIterator.next().length();
                                while (labelIterator.hasNext()) {
                                    Integer next = labelIterator.next().length();
                                    if (longest.compareTo(next) < 0) {
                                        longest = next;
                                    }
                                }
                            }
                            // Wider labels get fewer columns. An average of 2.0 with a longest
                            // numeric label of 2 digits gives width 2.0 and 6 columns. A width of
                            // 5.0 gives 4 columns, and anything above 6.0 gives 3.
                            double width = Math.max(average, longest != null ? longest.intValue() : 0);
                            columns = width <= 2.2 ? 6 : width <= 3.5 ? 5 : width <= 6.0 ? 4 : 3;
                        }
                        // Rows are counted by ceiling division, using at most 50 items once the
                        // list exceeds 60. For example, 24 episodes in 6 columns give (24+5)/6 = 4
                        // rows, while 100 episodes in 5 columns are sized as 50, giving (50+4)/5 =
                        // 10.
                        int rows = ((episodes.size() > 60 ? 50 : episodes.size()) + columns - 1) / columns;
                        // The height cap is 60% of the screen height, raised to 120 dp on screens
                        // where that is smaller.
                        int maxHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6F);
                        int minHeight = CinemaUtils2.dpToPx(activity, 120);
                        int heightCap = maxHeight < minHeight ? minHeight : maxHeight;
                        ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
                        int rowsHeight = CinemaUtils2.dpToPx(activity, 52) * rows;
                        // The requested grid height is 52 dp per row plus 8 dp, passed together
                        // with the 120 dp floor and the cap. With 4 rows the row part is 4 × 52 +
                        // 8 = 216 dp.
                        layoutParams.height = com.bumptech.glide.d_2.k(CinemaUtils2.dpToPx(activity, 8) + rowsHeight, CinemaUtils2.dpToPx(activity, 120), heightCap);
                        grid.setLayoutParams(layoutParams);
                        GridLayoutManager manager = new GridLayoutManager(activity, columns);
                        grid.setLayoutManager(manager);
                        Map progress = WatchProgress.progressFor(detail.id, episodes);
                        int resumeId = activity.resumeEpisodeId(detail);
                        Job loadJob = activity.loadJob;
                        PlaySource loading;
                        int selectedId;
                        // While a load is running for the source at sourceIndex, the episode being
                        // loaded is highlighted rather than the one currently playing. Otherwise
                        // the current episodeId is used.
                        if (loadJob != null && loadJob.isActive() && (loading = (PlaySource) x3.j_2.r0(activity.sourceIndex, sources)) != null && activity.loadingSourceId == loading.sid) {
                            selectedId = activity.loadingEpisodeId;
                        } else {
                            selectedId = activity.episodeId;
                        }
                        // Finds the position of the highlighted episode by nid, or -1 when it is
                        // not in this list.
                        Iterator episodeIterator = episodes.iterator();
                        int index = 0;
                        while (true) {
                            if (!episodeIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((Episode) episodeIterator.next()).nid == selectedId) {
                                break;
                            }
                            index++;
                        }
                        // If the highlighted episode is not in this source's list, the resume
                        // episode's position is used instead; it may still be -1.
                        if (index < 0) {
                            Iterator resumeIterator = episodes.iterator();
                            index = 0;
                            while (true) {
                                if (!resumeIterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (((Episode) resumeIterator.next()).nid == resumeId) {
                                    break;
                                }
                                index++;
                            }
                        }
                        DetailItemAdapter adapter = new DetailItemAdapter(episodes, activity, selectedId, progress, resumeId, dialog);
                        // The page strip gets the total count, the starting index and the
                        // activity's episodeRange. It is stored on the adapter so the two share
                        // it, and the scroll callback receives the adapter, index and layout
                        // manager.
                        PageNumberStrip groupBar = adapter.pageWindow = new PageNumberStrip(sheet, episodes.size(), index, activity.episodeRange,
                                new Q3.p_2(11, episodes), new EpisodeScrollCallback(activity, adapter, index, manager));
                        grid.setAdapter(adapter);
                        // mapIndex turns the episode index into a grid position. Positions of 0 or
                        // below skip the initial scroll; otherwise the row is placed 40 dp from
                        // the top.
                        int position = groupBar.mapIndex(index);
                        if (position > 0) {
                            manager.scrollToPositionWithOffset(position, CinemaUtils2.dpToPx(activity, 40));
                        }
                        dialog.setContentView(sheet);
                        dialog.getBehavior().setSkipCollapsed(true);
                        dialog.getBehavior().setState(3);
                        dialog.setOnShowListener(new SheetShowListener(sheet, 0));
                        dialog.show();
                        return;
                    }
                }
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleFavorite();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showOptions(false);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showOptions(true);
                return;
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Picture-in-picture needs API 26 or later plus the system feature; an exception
                // from the feature query counts as unsupported.
                boolean pipSupported = false;
                if (Build.VERSION.SDK_INT >= 26) {
                    Object hasFeature;
                    try {
                        hasFeature = activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                    } catch (Throwable th) {
                        hasFeature = ResultKt.createFailure(th);
                    }
                    if ((Boolean) (hasFeature instanceof Result.Failure ? Boolean.FALSE : hasFeature)) {
                        pipSupported = true;
                    }
                }
                if (!pipSupported) {
                    CinemaUtils2.toast(activity, "\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301\u5c0f\u7a97\u64ad\u653e");
                } else if (activity.player == null) {
                    Job loadJob = activity.loadJob;
                    CinemaUtils2.toast(activity, loadJob != null && loadJob.isActive() ? "\u7b49\u7247\u6e90\u52a0\u8f7d\u5b8c\u518d\u8bd5"
                            : "\u5148\u70b9\u64ad\u653e\uff0c\u518d\u5f00\u60ac\u6d6e\u5c0f\u7a97");
                } else if (!CinemaUtils.canEnterPip(activity)) {
                    CinemaUtils.showPrompt(activity,
                            "\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5173\u6389\u4e86\u793a\u4f8b\u5e94\u7528\u7684\u300c\u753b\u4e2d\u753b\u300d\uff08\u6709\u7684\u624b\u673a\u53eb\u300c\u5c0f\u7a97 / \u60ac\u6d6e\u7a97\u300d\uff09\uff0c\u6253\u5f00\u540e\u5c31\u80fd\u8fb9\u770b\u8fb9\u7528\u522b\u7684 APP\u3002",
                            "\u53bb\u5f00\u542f", "\u5c0f\u7a97\u64ad\u653e\u6ca1\u6253\u5f00", new app.db.DeferredTask(10, activity));
                } else {
                    PictureInPictureParams params = activity.buildPipParams();
                    // A null params result means nothing happens at all.
                    if (params != null) {
                        Object entered;
                        try {
                            entered = activity.enterPictureInPictureMode(params);
                        } catch (Throwable th) {
                            entered = ResultKt.createFailure(th);
                        }
                        // A false return or an exception from entering picture-in-picture shows
                        // the same prompt as the canEnterPip check.
                        if (!(Boolean) (entered instanceof Result.Failure ? Boolean.FALSE : entered)) {
                            CinemaUtils.showPrompt(activity,
                                    "\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5173\u6389\u4e86\u793a\u4f8b\u5e94\u7528\u7684\u300c\u753b\u4e2d\u753b\u300d\uff08\u6709\u7684\u624b\u673a\u53eb\u300c\u5c0f\u7a97 / \u60ac\u6d6e\u7a97\u300d\uff09\uff0c\u6253\u5f00\u540e\u5c31\u80fd\u8fb9\u770b\u8fb9\u7528\u522b\u7684 APP\u3002",
                                    "\u53bb\u5f00\u542f", "\u5c0f\u7a97\u64ad\u653e\u6ca1\u6253\u5f00",
                                    new app.db.DeferredTask(10, activity));
                        }
                    }
                }
                return;
            }
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openEpisodeList(episodes);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showMore();
                return;
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ControlsVisibilityManager fader = activity.stageFader;
                // stageFader is required here; reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (fader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stageFader");
                    throw null;
                }
                fader.show();
                DetailActivity.updateStage(activity, null, true, false, 5);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Non-members get a toast and the membership screen instead of a speed change, but
                // the controls are still shown below.
                if (!AppSettings.isVipActive()) {
                    CinemaUtils2.toast(activity, "\u500d\u901f\u64ad\u653e\u662f\u4f1a\u5458\u529f\u80fd");
                    activity.startActivity(new Intent(activity, VipActivity.class));
                } else {
                    int next = activity.speedIndex + 1;
                    float[] speeds = activity.speeds;
                    // Cycles through speeds with wrap-around: with 4 speeds, index 3 becomes 0. An
                    // empty array makes the modulo throw ArithmeticException.
                    int speedIndex = activity.speedIndex = next % speeds.length;
                    ExoPlayer player = activity.player;
                    // The new index is kept even without a player; only the player update is
                    // skipped, and the label is refreshed either way.
                    if (player != null) {
                        float speed = speeds[speedIndex];
                        ((m0.g_2) player).k(speed);
                    }
                    activity.updateSpeedLabel();
                }
                ControlsVisibilityManager fader = activity.stageFader;
                if (fader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stageFader");
                    throw null;
                }
                fader.show();
                return;
            }
            case 12:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On tab 0 the content scrolls smoothly back to the origin by the negative of its
                // current offsets. From any other tab it switches to tab 0 instead.
                if (activity.currentTab == 0) {
                    NestedScrollView scrollView = (NestedScrollView) activity.findViewById(R.id.content_2);
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                } else {
                    DetailActivity.selectTab(activity, 0, false, 6);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On tab 1 the list jumps to its first item if the tab exists; elsewhere it
                // switches to tab 1.
                if (activity.currentTab == 1) {
                    ListTab tab = activity.listTab;
                    if (tab != null) {
                        RecyclerView list = tab.recyclerView;
                        // Stop any fling or smooth scroll before jumping to the top
                        list.stopScroll();
                        list.scrollToPosition(0);
                    }
                } else {
                    DetailActivity.selectTab(activity, 1, false, 6);
                }
                return;
        }
    }
}
