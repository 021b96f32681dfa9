/*
 * Stores one watch-history entry as an immutable value: the title id, name, poster, route sid and
 * episode nid, an episode label, a position, a duration and a timestamp. A copy helper rebuilds an
 * entry with chosen fields replaced, progressPercent turns position and duration into a 0 to 100
 * value, and a second constructor stamps the current time.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final
class HistoryItem {
    public final int id;
    public final String name;
    public final String pic;
    public final int sid;
    public final int nid;
    public final String episode;   // 集名
    public final long pos;         // 播放位置
    public final long duration;    // 0 表示未知
    public final long time;

    public HistoryItem(int id, String name, String pic, int sid, int nid,
                       String episode, long pos, long duration, long time) {
        // name, pic and episode must be non-null; these checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pic, "pic");
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.sid = sid;
        this.nid = nid;
        this.episode = episode;
        this.pos = pos;
        this.duration = duration;
        this.time = time;
    }

    /**
     * A set bit in mask keeps the item's own value and ignores the argument: 2 name, 4 pic, 16
     * nid, 32 episode, 64 pos, 128 duration, 256 time. id and sid are always copied from item.
     * E.g. mask 294 (2+4+32+256) keeps name, pic, episode and time, taking the new nid, pos and
     * duration.
     */
    public static HistoryItem copy(HistoryItem item, String name, String pic,
            int nid, String episode, long pos, long duration, long time, int mask) {
        String name2 = (mask & 2) != 0 ? item.name : name;
        String pic2 = (mask & 4) != 0 ? item.pic : pic;
        int nid2 = (mask & 16) != 0 ? item.nid : nid;
        String episode2 = (mask & 32) != 0 ? item.episode : episode;
        long pos2 = (mask & 64) != 0 ? item.pos : pos;
        long duration2 = (mask & 128) != 0 ? item.duration : duration;
        long time2 = (mask & 256) != 0 ? item.time : time;
        // Checked after the mask is applied, so a null argument is accepted when its bit keeps the
        // item's value.
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(pic2, "pic");
        Intrinsics.checkNotNullParameter(episode2, "episode");
        return new HistoryItem(item.id, name2, pic2, item.sid, nid2,
                episode2, pos2, duration2, time2);
    }

    public final int progressPercent() {
        // A duration of 0 or below gives 0, which also keeps the division below from dividing by
        // zero.
        if (this.duration <= 0L) return 0;
        // pos*100 is computed in long before dividing and then cast; e.g. pos 45000 and duration
        // 90000 give 50, passed on with the bounds 0 and 100.
        return com.bumptech.glide.d_2.k((int) (this.pos * 100 / this.duration), 0, 100);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryItem)) return false;
        HistoryItem other = (HistoryItem) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.pic, other.pic)) return false;
        if (this.sid != other.sid) return false;
        if (this.nid != other.nid) return false;
        if (!Intrinsics.areEqual(this.episode, other.episode)) return false;
        if (this.pos != other.pos) return false;
        if (this.duration != other.duration) return false;
        if (this.time != other.time) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.id) * 31;
        h = B.i_2.e(h, 31, this.name);
        h = B.i_2.e(h, 31, this.pic);
        h = B.i_2.d(this.sid, h, 31);
        h = B.i_2.d(this.nid, h, 31);
        h = B.i_2.e(h, 31, this.episode);
        h += Long.hashCode(this.pos);
        h = h * 31 + Long.hashCode(this.duration);
        h = h * 31 + Long.hashCode(this.time);
        return h;
    }

    @Override
    public final String toString() {
        String s = "HistoryItem(id=" + this.id + ", name=" + this.name
                + ", pic=" + this.pic + ", sid=" + this.sid + ", nid=" + this.nid
                + ", episode=" + this.episode + ", pos=" + this.pos
                + ", duration=" + this.duration + ", time=" + this.time + ")";
        return s;
    }

    /** mask 的 0x40/0x80 位把 pos/duration 置 0；time 取当前时间。 */
    public HistoryItem(int id, String name, String pic, int sid, int nid,
                       String episode, long pos, long duration, int mask) {
        // Example: mask 64 with pos 30000 stores pos 0 and keeps duration; bits other than 64 and
        // 128 have no effect here.
        this(id, name, pic, sid, nid, episode, (mask & 64) != 0 ? 0L : pos,
                (mask & 128) != 0 ? 0L : duration, System.currentTimeMillis());
    }
}
