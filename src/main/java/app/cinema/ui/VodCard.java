/*
 * Immutable value object of thirteen fields with field-by-field equals, hashCode and toString;
 * getCoverUrl picks slide or pic based on R3.s_2.P(slide). Only blurb is null-checked on
 * construction. The other reference fields may be null, and equals uses Intrinsics.areEqual, so
 * two nulls match.
 */
package app.cinema.ui;

import app.hash.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class VodCard {
    /**
     * id is what card clicks send to DetailActivity as the id extra.
     */
    public final int id;
    public final String name;
    public final String pic;
    public final String remarks;
    public final String year;
    public final String area;
    public final String score;
    public final int hits;
    public final String typeName;
    public final String actor;
    public final String blurb;
    public final String slide;
    public final long time;

    public VodCard(int id, String name, String pic, String remarks, String year, String area, String score, int hits, String typeName, String actor, String blurb, String slide, long time) {
        Intrinsics.checkNotNullParameter(blurb, "blurb");
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.remarks = remarks;
        this.year = year;
        this.area = area;
        this.score = score;
        this.hits = hits;
        this.typeName = typeName;
        this.actor = actor;
        this.blurb = blurb;
        this.slide = slide;
        this.time = time;
    }

    // Slide image when present, otherwise the poster.
    public final String getCoverUrl() {
        return R3.s_2.P(this.slide) ? this.pic : this.slide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCard)) {
            return false;
        }
        VodCard vodCard = (VodCard) obj;
        // Cards with the same id but any other differing field, such as a changed remarks string,
        // are not equal.
        return this.id == vodCard.id && Intrinsics.areEqual(this.name, vodCard.name) && Intrinsics.areEqual(this.pic, vodCard.pic) && Intrinsics.areEqual(this.remarks, vodCard.remarks) && Intrinsics.areEqual(this.year, vodCard.year) && Intrinsics.areEqual(this.area, vodCard.area) && Intrinsics.areEqual(this.score, vodCard.score) && this.hits == vodCard.hits && Intrinsics.areEqual(this.typeName, vodCard.typeName) && Intrinsics.areEqual(this.actor, vodCard.actor) && Intrinsics.areEqual(this.blurb, vodCard.blurb) && Intrinsics.areEqual(this.slide, vodCard.slide) && this.time == vodCard.time;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares. It starts from the id hash times 31 and
        // passes the running value and 31 through Hashing.combine for each reference field and
        // through Hashing.combineInt for hits. Long.hashCode(time) is added at the end. A field
        // added to equals must be added here too, so equal cards keep hashing alike.
        int iHashCode = Integer.hashCode(this.id);
        int leadingHash = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(iHashCode * 31, 31, this.name), 31, this.pic), 31, this.remarks), 31, this.year), 31, this.area), 31, this.score);
        return Long.hashCode(this.time) + Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combineInt(this.hits, leadingHash, 31), 31, this.typeName), 31, this.actor), 31, this.blurb), 31, this.slide);
    }

    @Override
    public final String toString() {
        // Produces VodCard(id=..., name=..., ..., time=...) with every field in declaration order;
        // Hashing.finish receives the builder, the time and the closing parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append("VodCard(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pic=");
        sb.append(this.pic);
        sb.append(", remarks=");
        sb.append(this.remarks);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", area=");
        sb.append(this.area);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", typeName=");
        sb.append(this.typeName);
        sb.append(", actor=");
        sb.append(this.actor);
        sb.append(", blurb=");
        sb.append(this.blurb);
        sb.append(", slide=");
        sb.append(this.slide);
        sb.append(", time=");
        return Hashing.finish(sb, this.time, ")");
    }
}
