/*
 * Immutable value type with 34 final fields, all set positionally by the constructor and then
 * compared, hashed and printed field by field. The fields are declared alphabetically, but the
 * constructor, copy, equals, hashCode and toString all walk them in one shared order that starts
 * id, typeId, name, so a new field has to be added to each of them in that order. copy builds a
 * new instance that changes only unlocked, hits and stale, and carries every other field over,
 * including the sources list reference.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VodDetail {
    public final String actor;
    public final String area;
    public final String blurb;
    public final String clazz;
    public final String content;
    public final String director;
    public final String douban;
    public final int down;
    public final String duration;
    public final int hits;
    public final int id;
    public final boolean isEnd;
    public final String lang;
    public final boolean locked;
    public final String lockMsg;
    public final String name;
    public final String pic;
    public final int points;
    public final String pubdate;
    public final String remarks;
    public final String score;
    /**
     * Raw List with no element type; copy passes the same reference on instead of copying it.
     */
    public final List sources;
    public final boolean stale;
    public final String sub;
    public final String tag;
    public final long time;
    public final int total;
    public final int trysee;
    public final String typeName;
    public final int typeId;
    public final boolean unlocked;
    public final int up;
    public final String writer;
    public final String year;

    /**
     * The parameters are positional and many share a type, namely 20 Strings, six ints besides id
     * and typeId, and four booleans z to z4, so a swapped argument still compiles; check each call
     * against the assignment order below.
     */
    public VodDetail(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, boolean z, String str13, List list, int i3, int i4, boolean z2, String str14, String str15, String str16, String str17, String str18, String str19, String str20, int i5, boolean z3, int i6, int i7, int i8, long j, boolean z4) {
        this.id = i;
        this.typeId = i2;
        this.name = str;
        this.pic = str2;
        this.remarks = str3;
        this.year = str4;
        this.area = str5;
        this.score = str6;
        this.typeName = str7;
        this.actor = str8;
        this.director = str9;
        this.clazz = str10;
        this.blurb = str11;
        this.content = str12;
        this.locked = z;
        this.lockMsg = str13;
        this.sources = list;
        this.points = i3;
        this.trysee = i4;
        this.unlocked = z2;
        this.sub = str14;
        this.lang = str15;
        this.writer = str16;
        this.tag = str17;
        this.duration = str18;
        this.pubdate = str19;
        this.douban = str20;
        this.total = i5;
        this.isEnd = z3;
        this.hits = i6;
        this.up = i7;
        this.down = i8;
        this.time = j;
        this.stale = z4;
    }

    /**
     * Returns a new instance where z becomes unlocked unless bit 0x80000 of i is set, in which
     * case vod.unlocked is kept; hits is kept only when bit 0x20000000 of i is set and is
     * otherwise 0; stale is kept only when bit 2 of i1 is set and is otherwise false. No other bit
     * of i or i1 has any effect.
     */
    public static VodDetail copy(VodDetail vod, boolean z, int i, int i1) {
        int i2 = vod.id;
        int i3 = vod.typeId;
        String str = vod.name;
        String str2 = vod.pic;
        String str3 = vod.remarks;
        String str4 = vod.year;
        String str5 = vod.area;
        String str6 = vod.score;
        String str7 = vod.typeName;
        String str8 = vod.actor;
        String str9 = vod.director;
        String str10 = vod.clazz;
        String str11 = vod.blurb;
        String str12 = vod.content;
        boolean z3 = vod.locked;
        String str13 = vod.lockMsg;
        // The same List object is passed to the new instance, so both share sources.
        List list = vod.sources;
        int i4 = vod.points;
        int i5 = vod.trysee;
        // For example, copy(v, true, 0, 0) gives unlocked true, hits 0 and stale false, while
        // copy(v, false, 0x20080000, 2) keeps all three and yields an instance equal to v.
        if ((i & 0x80000) != 0) {
            z = vod.unlocked;
        }
        String str14 = vod.sub;
        String str15 = vod.lang;
        String str16 = vod.writer;
        String str17 = vod.tag;
        String str18 = vod.duration;
        String str19 = vod.pubdate;
        String str20 = vod.douban;
        int i6 = vod.total;
        boolean z4 = vod.isEnd;
        int i7 = (i & 0x20000000) != 0 ? vod.hits : 0;
        int i8 = vod.up;
        int i9 = vod.down;
        long j = vod.time;
        boolean z5 = (i1 & 2) != 0 ? vod.stale : false;
        VodDetail vodDetail2 = new VodDetail(i2, i3, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, z3, str13, list, i4, i5, z, str14, str15, str16, str17, str18, str19, str20, i6, z4, i7, i8, i9, j, z5);
        return vodDetail2;
    }

    /**
     * Compares all 34 fields in constructor order and returns false at the first difference;
     * reference fields go through Intrinsics.areEqual, which treats two nulls as equal, and
     * primitives are compared with !=.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodDetail)) {
            return false;
        }
        VodDetail vodDetail = (VodDetail) obj;
        int i = this.id;
        if (i != vodDetail.id) {
            return false;
        }
        i = this.typeId;
        if (i != vodDetail.typeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vodDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pic, vodDetail.pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarks, vodDetail.remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, vodDetail.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, vodDetail.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, vodDetail.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeName, vodDetail.typeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actor, vodDetail.actor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.director, vodDetail.director)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clazz, vodDetail.clazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurb, vodDetail.blurb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, vodDetail.content)) {
            return false;
        }
        if (this.locked != vodDetail.locked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockMsg, vodDetail.lockMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, vodDetail.sources)) {
            return false;
        }
        i = this.points;
        if (i != vodDetail.points) {
            return false;
        }
        i = this.trysee;
        if (i != vodDetail.trysee) {
            return false;
        }
        if (this.unlocked != vodDetail.unlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sub, vodDetail.sub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, vodDetail.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writer, vodDetail.writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, vodDetail.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, vodDetail.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pubdate, vodDetail.pubdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.douban, vodDetail.douban)) {
            return false;
        }
        i = this.total;
        if (i != vodDetail.total) {
            return false;
        }
        if (this.isEnd != vodDetail.isEnd) {
            return false;
        }
        i = this.hits;
        if (i != vodDetail.hits) {
            return false;
        }
        if (this.up != vodDetail.up) {
            return false;
        }
        if (this.down != vodDetail.down) {
            return false;
        }
        if (this.time != vodDetail.time) {
            return false;
        }
        // Because stale is compared too, a copy made without bit 2 of i1 is unequal to an original
        // whose stale is true.
        return this.stale == vodDetail.stale;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps, with
        // B.i_2.d taking the int fields, B.i_2.e the Strings and p0.p_2.a the booleans; the last
        // stale term is added without a trailing multiply.
        int hashCode = Integer.hashCode(this.id) * 31;
        hashCode = B.i_2.d(this.typeId, hashCode, 31);
        hashCode = B.i_2.e(hashCode, 31, this.name);
        hashCode = B.i_2.e(hashCode, 31, this.pic);
        hashCode = B.i_2.e(hashCode, 31, this.remarks);
        hashCode = B.i_2.e(hashCode, 31, this.year);
        hashCode = B.i_2.e(hashCode, 31, this.area);
        hashCode = B.i_2.e(hashCode, 31, this.score);
        hashCode = B.i_2.e(hashCode, 31, this.typeName);
        hashCode = B.i_2.e(hashCode, 31, this.actor);
        hashCode = B.i_2.e(hashCode, 31, this.director);
        hashCode = B.i_2.e(hashCode, 31, this.clazz);
        hashCode = B.i_2.e(hashCode, 31, this.blurb);
        hashCode = B.i_2.e(hashCode, 31, this.content);
        hashCode = p0.p_2.a(hashCode, 31, this.locked);
        hashCode = B.i_2.e(hashCode, 31, this.lockMsg);
        // sources is hashed by calling its own hashCode, so hashing needs a non-null list even
        // though equals accepts null there.
        hashCode = (this.sources.hashCode() + hashCode) * 31;
        hashCode = B.i_2.d(this.points, hashCode, 31);
        hashCode = B.i_2.d(this.trysee, hashCode, 31);
        hashCode = p0.p_2.a(hashCode, 31, this.unlocked);
        hashCode = B.i_2.e(hashCode, 31, this.sub);
        hashCode = B.i_2.e(hashCode, 31, this.lang);
        hashCode = B.i_2.e(hashCode, 31, this.writer);
        hashCode = B.i_2.e(hashCode, 31, this.tag);
        hashCode = B.i_2.e(hashCode, 31, this.duration);
        hashCode = B.i_2.e(hashCode, 31, this.pubdate);
        hashCode = B.i_2.e(hashCode, 31, this.douban);
        hashCode = B.i_2.d(this.total, hashCode, 31);
        hashCode = p0.p_2.a(hashCode, 31, this.isEnd);
        hashCode = B.i_2.d(this.hits, hashCode, 31);
        hashCode = B.i_2.d(this.up, hashCode, 31);
        hashCode = B.i_2.d(this.down, hashCode, 31);
        // The long time goes through Long.hashCode, so its upper and lower 32 bits both
        // contribute.
        hashCode = (Long.hashCode(this.time) + hashCode) * 31;
        return Boolean.hashCode(this.stale) + hashCode;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in constructor order; string concatenation renders null
        // references as the text null.
        return "VodDetail(id=" + this.id + ", typeId=" + this.typeId + ", name=" + this.name + ", pic=" + this.pic + ", remarks=" + this.remarks + ", year=" + this.year + ", area=" + this.area + ", score=" + this.score + ", typeName=" + this.typeName + ", actor=" + this.actor + ", director=" + this.director + ", clazz=" + this.clazz + ", blurb=" + this.blurb + ", content=" + this.content + ", locked=" + this.locked + ", lockMsg=" + this.lockMsg + ", sources=" + this.sources + ", points=" + this.points + ", trysee=" + this.trysee + ", unlocked=" + this.unlocked + ", sub=" + this.sub + ", lang=" + this.lang + ", writer=" + this.writer + ", tag=" + this.tag + ", duration=" + this.duration + ", pubdate=" + this.pubdate + ", douban=" + this.douban + ", total=" + this.total + ", isEnd=" + this.isEnd + ", hits=" + this.hits + ", up=" + this.up + ", down=" + this.down + ", time=" + this.time + ", stale=" + this.stale + ")";
    }
}
