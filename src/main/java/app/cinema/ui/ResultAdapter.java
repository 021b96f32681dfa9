package app.cinema.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.MediaTransportAdapter;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two RecyclerView lists, chosen by kind. Kind 0 shows VOD cards as full-width notices with
 * a badge, a detail line and a cover. Kind 1 shows cast devices as chips in a player's sheet and
 * marks the device currently in use.
 */
public final class ResultAdapter extends E1.S_2 {
    /**
     * 0 for the VOD card list and 1 for the device list; every switch in this class sends any
     * non-zero kind down the device path.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    /**
     * Kind 0 starts with its own empty list, while kind 1 uses the caller's list directly, so
     * changes the caller makes to it show up here.
     */
    public final ArrayList items;

    public ResultAdapter(I3.l target, I3.l callback) {
        super();
        this.kind = 0;
        this.target = target;
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    public ResultAdapter(ArrayList arrayList, PlayerActivity playerActivity, SafeBottomSheetDialog sheetDialog) {
        super();
        this.kind = 1;
        this.items = arrayList;
        this.target = playerActivity;
        this.callback = sheetDialog;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void f(E1.s0_2 holder, int position) {
        switch (this.kind) {
            case 0: {
                NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
                VodCard vodCard = (VodCard) this.items.get(position);
                View view = noticeViewHolder.a;
                ViewParent parent = view.getParent();
                View parentView = parent instanceof View ? (View) parent : null;
                int width = parentView != null ? parentView.getWidth() : 0;
                // The width is reset only when it differs, since each setLayoutParams call asks
                // for a new layout pass. If the parent has no width yet, the width set at creation
                // is kept.
                if (width > 0 && view.getLayoutParams().width != width) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = width;
                    view.setLayoutParams(layoutParams);
                }
                noticeViewHolder.title.setText(vodCard.name);
                String remarks = vodCard.remarks;
                boolean isVip = R3.s_2.U(remarks, "VIP", false);
                String remarksDisplay = R3.k.t0(R3.k.u0(R3.k.g0(remarks, "VIP"), ' ', '\u00b7')).toString();
                TextView textView = noticeViewHolder.count;
                if (isVip) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("VIP");
                    textView.setBackgroundResource(R.drawable.bg_badge_vip);
                    textView.setTextColor(-12965366);
                } else if (position == 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("今日推荐");
                    textView.setBackgroundResource(R.drawable.bg_recommend_today);
                    textView.setTextColor(-1);
                } else {
                    textView.setVisibility(View.GONE);
                }
                // The detail line joins the parts that are present with " · ". For example, score
                // "8.5", subtitle "S" and remarks "R" give "8.5 分 · S · R", and a score of "0.0"
                // is left out.
                ArrayList arrayList = new ArrayList<>();
                String score = vodCard.score;
                if (!R3.s_2.P(score) && !score.equals("0.0")) {
                    arrayList.add(score.concat(" 分"));
                }
                String subtitle = AppHelpers.buildSubtitle(vodCard);
                String subtitleOrNull = R3.s_2.P(subtitle) ? null : subtitle;
                if (subtitleOrNull != null) {
                    arrayList.add(subtitleOrNull);
                }
                if (!R3.s_2.P(remarksDisplay)) {
                    arrayList.add(remarksDisplay);
                }
                noticeViewHolder.note.setText(x3.j_2.u0(arrayList, " · ", null, null, null, 62));
                ImageView imageView = noticeViewHolder.cover;
                com.bumptech.glide.o_2 viewRequestManager = CinemaUtils.getViewRequestManager(imageView);
                // The cover loads only when a request manager can be obtained for the view;
                // otherwise the image is left as it is.
                if (viewRequestManager != null) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) viewRequestManager.m(vodCard.getCoverUrl()).b()).dontAnimate()).into(imageView);
                }
                view.setOnClickListener(new CardClickListener(this, vodCard, 0));
                CardClickListener moreListener = new CardClickListener(this, vodCard, 1);
                // Kind 1 of CardClickListener is attached to the unreadDot view, while the whole
                // card uses kind 0.
                noticeViewHolder.unreadDot.setOnClickListener(moreListener);
                return;
            }
            default: {
                Device device = (Device) this.items.get(position);
                View itemView = holder.a;
                List playlist = PlayerActivity.EMPTY_LIST;
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                TextView titleText = PlayerActivity.findTitleText(itemView);
                // Without a title text view the row gets no style and no click listener, so it
                // stays inert.
                if (titleText != null) {
                    String currentUdn = null;
                    MediaTransportAdapter castSession = playerActivity.castSession;
                    if (castSession != null) {
                        Device current = (Device) castSession.delegate;
                        if (current != null) {
                            currentUdn = current.udn;
                        }
                    }
                    // With no cast session currentUdn stays null, so a row is marked selected only
                    // if its udn is also null.
                    boolean selected = Intrinsics.areEqual(currentUdn, device.udn);
                    PlayerActivity.styleChip(playerActivity, titleText, device.name, selected);
                    itemView.setOnClickListener(new SheetItemClickListener((SafeBottomSheetDialog) this.callback, playerActivity, device, 4));
                }
                return;
            }
        }
    }

    @Override
    public final E1.s0_2 h(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notice, parent, false);
                // Before the parent has been measured its width is 0, so the screen width is used
                // instead. -2 is WRAP_CONTENT for the height.
                int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
                viewInflate.setLayoutParams(new RecyclerView.LayoutParams(width, -2));
                return new NoticeViewHolder(viewInflate);
            }
            default: {
                List playlist = PlayerActivity.EMPTY_LIST;
                View viewInflate = ((PlayerActivity) this.target).getLayoutInflater().inflate(R.layout.item_play_source, parent, false);
                return new E1.s0_2(viewInflate);
            }
        }
    }
}
