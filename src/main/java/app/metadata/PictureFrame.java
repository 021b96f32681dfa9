/*
 * Holds one embedded picture: its type, MIME type, description, size, color details and raw bytes.
 * It can be read from a length-prefixed data source, carried through a Parcel and passed to media
 * metadata. The Parcel constructor reads in the same order writeToParcel writes, so the two must
 * change together. Equality and hashing cover every field, including the byte contents.
 */
package app.metadata;

import app.creators.ParcelFactory;

import app.hashing.Hashing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MimeTypes;

import com.google.common.base.Charsets;

import java.util.Arrays;

import m0.K_2;
import m0.M;

import p0.q_2;

/** A picture metadata entry. */
public final class PictureFrame implements M, Parcelable {

  /**
   * ParcelFactory(25) is the creator used when unmarshalling from a Parcel.
   */
  public static final Parcelable.Creator<PictureFrame> CREATOR = new ParcelFactory(25);

  public final int pictureType;
  public final String mimeType;
  public final String description;
  public final int width;
  public final int height;
  public final int colorDepth;
  public final int colorCount;
  public final byte[] pictureData;

  public PictureFrame(
      int pictureType,
      String mimeType,
      String description,
      int width,
      int height,
      int depth,
      int colors,
      byte[] pictureData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.colorDepth = depth;
    this.colorCount = colors;
    this.pictureData = pictureData;
  }

  /**
   * Reads type, MIME type, description, width, height, depth, colors and bytes, matching
   * writeToParcel's order.
   */
  public PictureFrame(Parcel in) {
    pictureType = in.readInt();
    mimeType = in.readString();
    description = in.readString();
    width = in.readInt();
    height = in.readInt();
    colorDepth = in.readInt();
    colorCount = in.readInt();
    pictureData = in.createByteArray();
  }

  /** Reads a picture from length-prefixed fields in the given data. */
  public static PictureFrame read(q_2 data) {
    // Field order is fixed: type, then MIME length and ASCII text, description length and UTF-8
    // text, width, height, depth, colors, data length and bytes. Each length comes from the g()
    // call just before its data.
    int pictureType = data.g();
    // Only the MIME type is passed through MimeTypes.normalizeMimeType; the description is kept as read.
    String mimeType = MimeTypes.normalizeMimeType(data.s(data.g(), Charsets.US_ASCII));
    String description = data.s(data.g(), Charsets.UTF_8);
    int width = data.g();
    int height = data.g();
    int depth = data.g();
    int colors = data.g();
    int length = data.g();
    // The array is sized from the read length, so a negative length makes the allocation throw.
    byte[] pictureData = new byte[length];
    data.e(pictureData, 0, length);
    return new PictureFrame(pictureType, mimeType, description, width, height, depth, colors, pictureData);
  }

  @Override
  public final void a(K_2 mediaMetadata) {
    // Only the bytes and the picture type are passed on; MIME type, description and dimensions are
    // not.
    mediaMetadata.b(pictureData, pictureType);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PictureFrame other = (PictureFrame) obj;
    // Bytes are compared by content through Arrays.equals, so equal bytes held in different arrays
    // still count as equal.
    return (pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && colorDepth == other.colorDepth
        && colorCount == other.colorCount
        && Arrays.equals(pictureData, other.pictureData));
  }

  @Override
  public int hashCode() {
    // Folds the fields in with multiplier 31, in the same order as equals, starting from (527 +
    // pictureType) * 31; for example, pictureType 3 gives 16430. The content hash of the bytes is
    // added last, which keeps the hash consistent with the content-based equals.
    int result =
        ((((Hashing.combine(Hashing.combine((527 + pictureType) * 31, 31, mimeType), 31, description)
                                + width)
                            * 31
                        + height)
                    * 31
                + colorDepth)
            * 31
            + colorCount)
        * 31;
    return Arrays.hashCode(pictureData) + result;
  }

  @Override
  public String toString() {
    // Prints only the MIME type and description, never the byte data.
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must keep the same order as the Parcel constructor's reads.
    dest.writeInt(pictureType);
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(colorDepth);
    dest.writeInt(colorCount);
    dest.writeByteArray(pictureData);
  }
}
