/*
 * Holds six actor text fields, with equality, hashing and the string form all built from the same
 * six fields, so two instances with equal fields match as set members or map keys.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ActorInfo {

    public final String name;
    public final String pic;
    public final String blurb;
    public final String area;
    public final String birthday;
    public final String content;

    public ActorInfo(String name, String pic, String blurb, String area, String birthday, String content) {
        this.name = name;
        this.pic = pic;
        this.blurb = blurb;
        this.area = area;
        this.birthday = birthday;
        this.content = content;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, so a null field compares without throwing.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActorInfo)) {
            return false;
        }
        ActorInfo actorInfo = (ActorInfo) obj;
        if (!Intrinsics.areEqual(this.name, actorInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pic, actorInfo.pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurb, actorInfo.blurb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, actorInfo.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, actorInfo.birthday)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, actorInfo.content);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from name's hash times 31 and passes the running value, 31 and each of pic,
        // blurb, area and birthday in turn to B.i_2.e, then adds content's hash; hashCode is
        // called directly on name and content, so those two must be non-null here.
        return this.content.hashCode() + B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.e(this.name.hashCode() * 31, 31, this.pic), 31, this.blurb), 31, this.area), 31, this.birthday);
    }

    @Override // java.lang.Object
    public String toString() {
        // Writes the fields in declaration order as name=value pairs; the builder, the content
        // value and the closing parenthesis go to p0.p_2.e, whose result is returned.
        StringBuilder sb = new StringBuilder("ActorInfo(name=");
        sb.append(this.name);
        sb.append(", pic=");
        sb.append(this.pic);
        sb.append(", blurb=");
        sb.append(this.blurb);
        sb.append(", area=");
        sb.append(this.area);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", content=");
        return p0.p_2.e(sb, this.content, ")");
    }
}
