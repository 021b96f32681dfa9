/*
 * A shared no-op l implementation: b returns the given resource unchanged for any size, and a
 * writes nothing into the digest.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import n2.l;

import p2.A_2;

public final class IdentityTransformation implements l {
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final A_2 b(Context context, A_2 resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public final void a(MessageDigest messageDigest) {}
}
