/*
 * Handles a tap on a line in the line sheet: it closes the sheet and, when the tapped line differs
 * from the current one, clears the player's failed source ids and switches to it. If the new line
 * has the current episode, or the player has no playlist, it plays the matching episode or shows a
 * toast that the episode is missing. Otherwise it asks in a confirm dialog whether to start the
 * new line from an episode taken from that line's list.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.PlayerActivity;

import java.util.Iterator;
import java.util.List;

public final class LineSwitchClickListener implements View.OnClickListener {
    public final LineSheetDialog dialog;
    public final PlaySource line;
    public final int index;
    public final PlayerActivity activity;

    public LineSwitchClickListener(LineSheetDialog dialog, PlaySource line, int index, PlayerActivity activity) {
        this.dialog = dialog;
        this.line = line;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LineSheetDialog sheetDialog = this.dialog;
        PlaySource s = this.line;
        PlayerActivity player = this.activity;
        sheetDialog.dismiss();
        int sid = s.sid;
        // Tapping the line already in use (index) only closes the sheet.
        if (sid != this.index) {
            player.failedSourceIds.clear();
            Episode episode = player.findEpisode(s);
            String str = s.name;
            // Without a playlist this branch is taken even when no episode matches, which ends in
            // the missing-episode toast.
            if (episode != null || player.playlist == null) {
                String message = B.i_2.l("已切换到「", str, "」");
                Episode episode2 = player.findEpisode(s);
                if (episode2 == null) {
                    CinemaUtils2.showToast(player, "这条线路没有这一集");
                    return;
                } else {
                    player.showMessage(message);
                    player.playEpisode(sid, episode2.nid, false);
                    return;
                }
            }
            List episodes = s.episodes;
            Episode episode3 = (Episode) x3.j_2.q0(episodes);
            // When nothing comes back from the line's episode list, a toast is shown and no
            // dialog.
            if (episode3 != null) {
                base.ValuePair info = player.currentEpisodes();
                List currentEpisodes = (List) info.first;
                int currentId = ((Number) info.second).intValue();
                Iterator it = currentEpisodes.iterator();
                Object found;
                // Looks for the episode in the current list whose nid equals the current id; if
                // none is found, found stays null and the dialog falls back to "这一集" in place of a
                // name.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    } else {
                        found = it.next();
                        if (((Episode) found).nid == currentId) {
                            break;
                        }
                    }
                }
                Episode episode4 = (Episode) found;
                String str3 = null;
                if (episode4 != null) {
                    int size = currentEpisodes.size();
                    str3 = CinemaUtils2.stripQualityLabel(episode4.name, size);
                }
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = R3.s_2.P(str3) ? "这一集" : str3;
                int size2 = episodes.size();
                String stripQualityLabel = CinemaUtils2.stripQualityLabel(episode3.name, size2);
                String str2 = R3.s_2.P(stripQualityLabel) ? "第一集" : stripQualityLabel;
                j.e_2 builder = new j.e_2(player).setTitle("切换到「" + str + "」");
                builder.a.f = "这条线路暂无「" + str4 + "」，切换后从「" + str2 + "」开始播放。";
                // Confirming hands the player, the line and the chosen episode to
                // ConfirmDialogClickListener; cancelling only closes the dialog. trackDialog keeps
                // the shown dialog with the player.
                builder.b("切换", new ConfirmDialogClickListener(player, s, episode3, 0));
                builder.a("取消", null);
                player.trackDialog(CinemaUtils.showBuiltDialog(builder, player, true));
                return;
            }
            CinemaUtils2.showToast(player, "该片源没有可播放的集");
        }
    }
}
