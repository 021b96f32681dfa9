// Stand-in for the app's backend (not the real server): the in-memory records it keeps
// (accounts, comments, reply notices, messages). Nothing is written to disk.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    private Store() {
    }

    static final class Account {
        final int uid;
        final String userName;
        String password;
        String nick;
        final long regTime;
        int points;
        int groupId;
        long vipUntil;
        /** Days (epoch day numbers) on which the account checked in. */
        final Set<Long> checkinDays = new HashSet<>();
        int streak;
        int checkinTotal;
        final String inviteCode;
        /** The uid whose invite code this account bound, 0 when none. */
        int invitedBy;
        final Set<String> tokens = new LinkedHashSet<>();
        final Map<String, String> sync = new HashMap<>();
        final Set<Integer> unlocked = new HashSet<>();
        /** Ids of the tasks already paid (all but the invite task, which pays per friend). */
        final Set<String> tasksDone = new HashSet<>();
        final List<Map<String, Object>> pointsLog = new ArrayList<>();

        Account(int uid, String userName, String password, long regTime) {
            this.uid = uid;
            this.userName = userName;
            this.password = password;
            this.nick = userName;
            this.regTime = regTime;
            this.inviteCode = "I" + Integer.toString(uid, 36).toUpperCase(java.util.Locale.ROOT);
        }

        boolean isVip(long now) {
            return vipUntil > now;
        }
    }

    static final class CommentRec {
        final int id;
        final int vodId;
        final int root;
        final int uid;
        final String content;
        final String ep;
        final long time;
        final int replyToUid;
        final String replyToNick;
        final Set<Integer> likes = new HashSet<>();
        boolean deleted;

        CommentRec(int id, int vodId, int root, int uid, String content, String ep, long time, int replyToUid, String replyToNick) {
            this.id = id;
            this.vodId = vodId;
            this.root = root;
            this.uid = uid;
            this.content = content;
            this.ep = ep;
            this.time = time;
            this.replyToUid = replyToUid;
            this.replyToNick = replyToNick;
        }
    }
}
