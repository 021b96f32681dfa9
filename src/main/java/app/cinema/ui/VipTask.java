/*
 * A value type for one task entry: an id, display texts, a reward, a state and a button caption,
 * all held as strings and compared field by field.
 */
package app.cinema.ui;

import B.Outlines;
import p0.BuilderOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class VipTask {
    public final String taskId;
    public final String title;
    public final String subtitle;
    public final String reward;
    public final String state;
    public final String button;

    /**
     * Arguments map in order to taskId, title, subtitle, reward, state and button. All six are
     * Strings, so the compiler cannot catch a swapped pair.
     */
    public VipTask(String str, String str2, String str3, String str4, String str5, String str6) {
        this.taskId = str;
        this.title = str2;
        this.subtitle = str3;
        this.reward = str4;
        this.state = str5;
        this.button = str6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipTask)) {
            return false;
        }
        VipTask vipTask = (VipTask) obj;
        // areEqual accepts null on both sides, so equals works even with null fields.
        return Intrinsics.areEqual(this.taskId, vipTask.taskId) && Intrinsics.areEqual(this.title, vipTask.title) && Intrinsics.areEqual(this.subtitle, vipTask.subtitle) && Intrinsics.areEqual(this.reward, vipTask.reward) && Intrinsics.areEqual(this.state, vipTask.state) && Intrinsics.areEqual(this.button, vipTask.button);
    }

    public final int hashCode() {
        // taskId.hashCode() and button.hashCode() are called directly, so those two fields must be
        // non-null for hashing to work.
        return this.button.hashCode() + Outlines.hashString(Outlines.hashString(Outlines.hashString(Outlines.hashString(this.taskId.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.reward), 31, this.state);
    }

    public final String toString() {
        // The text form uses short labels: id for taskId and sub for subtitle.
        StringBuilder sb = new StringBuilder("VipTask(id=");
        sb.append(this.taskId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sub=");
        sb.append(this.subtitle);
        sb.append(", reward=");
        sb.append(this.reward);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", button=");
        return BuilderOutlines.appendStringAndClose(sb, this.button, ")");
    }
}
