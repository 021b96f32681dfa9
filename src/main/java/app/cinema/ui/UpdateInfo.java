/*
 * An immutable record of one title update (id, name, picture URL, remarks, episode count and
 * time), compared by value.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {
  public final int episodeCount;
  public final long updateTime;
  public final int id;
  public final String remarks;
  public final String name;
  public final String picUrl;

  public UpdateInfo(int id, String name, String pic, String remarks, int episodes, long time) {
    super();
    this.id = id;
    this.name = name;
    this.picUrl = pic;
    this.remarks = remarks;
    this.episodeCount = episodes;
    this.updateTime = time;
  }

  @Override
  public final boolean equals(Object param) {
    if (this == param) return true;
    if (!(param instanceof UpdateInfo)) return false;
    UpdateInfo info = (UpdateInfo) param;
    if (this.id != info.id) return false;
    // Intrinsics.areEqual treats two nulls as equal, and the constructor accepts null strings.
    if (!Intrinsics.areEqual(this.name, info.name)) return false;
    if (!Intrinsics.areEqual(this.picUrl, info.picUrl)) return false;
    if (!Intrinsics.areEqual(this.remarks, info.remarks)) return false;
    if (this.episodeCount != info.episodeCount) return false;
    return this.updateTime == info.updateTime;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(this.id);
    // Draws on the same six fields that equals compares, starting from id times 31.
    return Long.hashCode(this.updateTime) + B.i_2.d(this.episodeCount, B.i_2.e(B.i_2.e(B.i_2.e(result * 31, 31, this.name), 31, this.picUrl), 31, this.remarks), 31);
  }

  @Override
  public final String toString() {
    // The labels pic, episodes and time differ from the field names picUrl, episodeCount and
    // updateTime.
    StringBuilder sb = new StringBuilder("UpdateInfo(id=");
    sb.append(this.id);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", pic=");
    sb.append(this.picUrl);
    sb.append(", remarks=");
    sb.append(this.remarks);
    sb.append(", episodes=");
    sb.append(this.episodeCount);
    sb.append(", time=");
    return B.i_2.m(sb, this.updateTime, ")");
  }
}
