/*
 * Carries out the actions behind the profile screen's entries for a ProfileFragment, chosen by a
 * kind code fixed at construction. b() opens an activity, shows a dialog, switches a tab or starts
 * background work, and always returns w3.h_2.a. The share entry (5) builds its text from the
 * cached home data and shows it in a bottom sheet with copy and share buttons.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.MainActivity;
import com.brasatia.cinema.MessageCenterActivity;
import com.brasatia.cinema.R;
import com.brasatia.cinema.SettingsActivity;
import com.brasatia.cinema.VipActivity;

import java.util.regex.Pattern;

public final class ClickAction extends J3.i_2 implements I3.a_2 {
    public final int kind;
    public final ProfileFragment owner;

    public ClickAction(ProfileFragment profileFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = profileFragment;
    }

    @Override
    public final Object b() {
        // Codes 0 and 10 open VipActivity, and so does any code not listed, so an unknown code
        // falls through to the VIP screen.
        switch (this.kind) {
            case 0: {
                Context context = this.owner.K();
                this.owner.O(new Intent(context, VipActivity.class));
                return w3.h_2.a;
            }
            case 1: {
                Context context = this.owner.K();
                this.owner.O(new Intent(context, MessageCenterActivity.class));
                return w3.h_2.a;
            }
            case 2:
                this.owner.onAccountClick();
                return w3.h_2.a;
            case 3: {
                Context context = this.owner.K();
                this.owner.O(new Intent(context, SettingsActivity.class));
                return w3.h_2.a;
            }
            case 4:
                CinemaUtils.showAbout(this.owner.K());
                return w3.h_2.a;
            case 5: {
                Context context = this.owner.K();
                // Both the cache entry and its app meta may be missing. In that case appMeta is
                // null and downloadUrl comes from getDownloadUrl(null).
                HomeData data = HomeDataCache.get();
                AppMeta appMeta = data != null ? data.app : null;
                String downloadUrl = CinemaUtils.getDownloadUrl(appMeta);
                String shareText;
                String template;
                if (appMeta != null && (shareText = appMeta.shareText) != null) {
                    template = R3.k.t0(shareText).toString();
                } else {
                    template = null;
                }
                CharSequence kept = "";
                // A missing template is turned into an empty one, so one length check below covers
                // both the missing and the empty case.
                if (template == null) {
                    template = "";
                }
                if (template.length() == 0) {
                    // The built-in text has its {url} line only when downloadUrl has characters,
                    // so an empty link leaves no dangling prompt.
                    template = downloadUrl.length() > 0 ? "我在用「{name}」追剧看电影，热播剧、电影、综艺、动漫都有。\n点链接下载安装：{url}" : "我在用「{name}」追剧看电影，热播剧、电影、综艺、动漫都有。";
                }
                // Each S call pairs a placeholder with its value: {name} gets the app name, {url}
                // and {download} both get downloadUrl, and {invite} gets an empty string.
                String replace = R3.s_2.S(R3.s_2.S(R3.s_2.S(R3.s_2.S(template, "{name}", "流云剧场"), "{url}", downloadUrl), "{download}", downloadUrl), "{invite}", "");
                // Multiline mode removes each line that holds only "下载" and a colon (full-width or
                // ASCII), with spaces or tabs allowed around them. This clears a label whose link
                // was replaced with nothing.
                Pattern compile = Pattern.compile("(?m)^[ \\t]*下载[：:][ \\t]*$");
                String replaceAll = compile.matcher(replace).replaceAll("");
                // Any run of three or more newlines, which the line removals can leave behind,
                // becomes a single blank line.
                Pattern compile2 = Pattern.compile("\n{3,}");
                String replaceAll2 = compile2.matcher(replaceAll).replaceAll("\n\n");
                String shareBody = R3.k.t0(replaceAll2).toString();
                // The link is appended only when both checks on downloadUrl and shareBody pass. A
                // template that already placed the link should not get it a second time.
                if (!R3.s_2.P(downloadUrl) && !R3.k.V(shareBody, downloadUrl, false)) {
                    // drop trailing whitespace before appending the link
                    for (int i = shareBody.length() - 1; i >= 0; i--) {
                        // kept starts as an empty string, so if no character stops the loop, the
                        // body is reduced to just the appended download line.
                        if (!k4.d_2.t(shareBody.charAt(i))) {
                            kept = shareBody.subSequence(0, i + 1);
                            break;
                        }
                    }
                    shareBody = kept.toString() + "\n点链接下载安装：" + downloadUrl;
                }
                SharePayload sharePayload = new SharePayload(shareBody, downloadUrl);
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_director_share, null);
                ((TextView) inflate.findViewById(R.id.share_preview)).setText(shareBody);
                View urlCard = inflate.findViewById(R.id.card_url);
                TextView urlText = (TextView) inflate.findViewById(R.id.share_url);
                // The URL card is hidden when P holds for downloadUrl; otherwise it shows the link
                // and, when tapped, runs ShareClickListener with kind 0.
                if (R3.s_2.P(downloadUrl)) {
                    urlCard.setVisibility(View.GONE);
                } else {
                    urlText.setText(downloadUrl);
                }
                SafeBottomSheetDialog sheetDialog = new SafeBottomSheetDialog(context, R.style.BottomSheetTheme);
                sheetDialog.setContentView(inflate);
                urlCard.setOnClickListener(new ShareClickListener(sharePayload, context, sheetDialog, 0));
                inflate.findViewById(R.id.btn_copy_copy).setOnClickListener(new ShareClickListener(sharePayload, context, sheetDialog, 1));
                // The share button uses the other ShareClickListener constructor (context first,
                // no kind), while the card and the copy button share the kind-based one.
                inflate.findViewById(R.id.btn_share_copy).setOnClickListener(new ShareClickListener(context, sharePayload, sheetDialog));
                sheetDialog.getBehavior().setSkipCollapsed(true);
                // BottomSheetBehavior state 3 is the expanded state. With collapsing skipped, the
                // sheet opens fully expanded and does not stop half-way.
                sheetDialog.getBehavior().setState(3);
                sheetDialog.setOnShowListener(new SheetShowListener(inflate, 3));
                sheetDialog.show();
                return w3.h_2.a;
            }
            case 6: {
                // Tab switching needs the hosting activity to be a MainActivity; under any other
                // activity the click has no effect.
                j.h_2 activity = this.owner.f();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    MainActivity.selectTab(mainActivity, 3, false, false, 6);
                }
                return w3.h_2.a;
            }
            case 7: {
                ProfileFragment profileFragment = this.owner;
                Context applicationContext = profileFragment.K().getApplicationContext();
                // The application context is captured before the coroutine starts, and clearCache
                // receives it together with the fragment.
                S3.y_2.n(androidx.lifecycle.U_2.f(profileFragment), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> CacheCleanerKt.clearCache(profileFragment, applicationContext, (kotlin.coroutines.Continuation) cont), 3);
                return w3.h_2.a;
            }
            case 8:
                this.owner.showEditDialog();
                return w3.h_2.a;
            case 9: {
                // Check-in requires a login; a logged-out user is sent to LoginActivity instead,
                // and the check-in is not queued.
                boolean loggedIn = CinemaUtils.isLoggedIn();
                ProfileFragment profileFragment = this.owner;
                if (loggedIn) {
                    profileFragment.checkIn();
                } else {
                    Context context = profileFragment.K();
                    profileFragment.O(new Intent(context, LoginActivity.class));
                }
                return w3.h_2.a;
            }
            case 10: {
                Context context = this.owner.K();
                this.owner.O(new Intent(context, VipActivity.class));
                return w3.h_2.a;
            }
            default: {
                Context context = this.owner.K();
                this.owner.O(new Intent(context, VipActivity.class));
                return w3.h_2.a;
            }
        }
    }
}
