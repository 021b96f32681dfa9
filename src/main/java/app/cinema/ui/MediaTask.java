/*
 * Runnable holding four unrelated tasks chosen by kind, with five Object slots whose types depend
 * on that kind: 0 scrolls a horizontal row to the selected entry, 1 flushes and releases an
 * AudioTrack and then signals waiters, 2 runs a z1.c_2 and passes an I0.I_2 built from the other
 * slots to e of its result, and any other kind (3 from the second constructor) builds a media
 * session queue once every item's artwork future is done. Each branch casts the slots to its own
 * types, so the constructor arguments must match the kind.
 */
package app.cinema.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.media3.common.util.ConditionVariable;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTask implements Runnable {

  public final int kind;
  public final Object items;
  public final Object holder;
  public final Object context;
  public final Object extra;
  public final Object callback;

  public MediaTask(Object items, Object holder, Object context, Object extra, Object callback,
      int kind) {
    this.kind = kind;
    this.holder = holder;
    this.context = context;
    this.items = items;
    this.extra = extra;
    this.callback = callback;
  }

  /**
   * All tasks for one list share doneCount; only the task whose increment reaches the item count
   * builds and sends the queue.
   */
  public MediaTask(Y1.d_2 owner, AtomicInteger doneCount, ArrayList mediaItems, ArrayList bitmapFutures,
      m0.i0_2 timeline) {
    this.kind = 3;
    this.holder = owner;
    this.context = doneCount;
    this.items = mediaItems;
    this.extra = bitmapFutures;
    this.callback = timeline;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        List entries = (List) this.items;
        Intrinsics.checkNotNullParameter(entries, "$entries");
        ViewGroup row = (LinearLayout) this.holder;
        Intrinsics.checkNotNullParameter(row, "$row");
        HorizontalScrollView scroll = (HorizontalScrollView) this.extra;
        Intrinsics.checkNotNullParameter(scroll, "$scroll");
        String selected = (String) this.callback;
        Intrinsics.checkNotNullParameter(selected, "$selected");
        // Linear search for the first entry whose p equals selected; if none matches, index ends
        // at -1, getChildAt returns null and nothing scrolls.
        Iterator iterator = entries.iterator();
        int index = 0;
        while (true) {
          if (!iterator.hasNext()) {
            index = -1;
            break;
          }
          if (Intrinsics.areEqual(((w3.b_2) iterator.next()).p, selected)) {
            break;
          }
          index++;
        }
        // Scroll the selected entry into view, 40dp from the left edge.
        View child = row.getChildAt(index);
        if (child != null) {
          int scrollTarget;
          // The first entry always scrolls to 0; any other is placed 40 dp from the left edge,
          // clamped at 0, e.g. at 2 px per dp a child at left 300 px targets 300 - 80 = 220, and
          // one at left 50 px targets 0.
          if (index == 0) {
            scrollTarget = 0;
          } else {
            int left = child.getLeft();
            Context ctx = (Context) this.context;
            Intrinsics.checkNotNull(ctx);
            int offset = left - DisplayUtils.dpToPx(ctx, 40);
            scrollTarget = offset < 0 ? 0 : offset;
          }
          // The call is skipped when the row is already at the target, so no needless scroll
          // animation starts.
          if (scroll.getScrollX() != scrollTarget) {
            scroll.smoothScrollTo(scrollTarget, 0);
          }
        }
        return;
      case 1:
        AudioTrack audioTrack = (AudioTrack) this.items;
        r2.f_2 listener = (r2.f_2) this.holder;
        Handler handler = (Handler) this.context;
        y0.L_2 config = (y0.L_2) this.extra;
        ConditionVariable releasedCondition = (ConditionVariable) this.callback;
        // The finally block posts the notification, opens the condition and updates the counter
        // even when flush or release throws, so a thread waiting on releasedCondition is released
        // either way.
        try {
          audioTrack.flush();
          audioTrack.release();
        } finally {
          // The listener is notified only if present and its handler's thread is still alive, so
          // nothing is posted to a thread that has ended.
          if (listener != null && handler.getLooper().getThread().isAlive()) {
            handler.post(new DispatchRunnable2(listener, 6, config));
          }
          releasedCondition.open();
          // The counter y0.K_2.o0 is decremented under the y0.K_2.m0_3 lock, and the task that
          // brings it to 0 shuts down y0.K_2.n0_3 and clears it; e.g. with two releases pending,
          // only the second does this.
          synchronized (y0.K_2.m0_3) {
            int pending = y0.K_2.o0 - 1;
            y0.K_2.o0 = pending;
            if (pending == 0) {
              y0.K_2.n0_3.shutdown();
              y0.K_2.n0_3 = null;
            }
          }
        }
        return;
      case 2:
        f2.i_2 session = (f2.i_2) this.items;
        // A null session slot throws NullPointerException here, before z1.c_2 is run.
        Objects.requireNonNull(session);
        ((z1.c_2) this.holder).run().e(new I0.I_2(session, (AtomicBoolean) this.context, (z1.d_2) this.extra,
            (AtomicBoolean) this.callback, 3), t3.o_2.INSTANCE);
        return;
      default:
        final Y1.d_2 owner = (Y1.d_2) this.holder;
        AtomicInteger doneCount = (AtomicInteger) this.context;
        List mediaItemsWithMetadata = (List) this.items;
        List bitmapFutures = (List) this.extra;
        m0.i0_2 timeline = (m0.i0_2) this.callback;
        owner.getClass();
        // incrementAndGet is atomic, so when tasks for one list finish on different threads
        // exactly one sees the count equal the item count; e.g. with 3 items only the third
        // increment builds the queue.
        if (doneCount.incrementAndGet() == mediaItemsWithMetadata.size()) {
          ArrayList libraryParams = new ArrayList();
          for (int i = 0; i < bitmapFutures.size(); i++) {
            t3.t_2 future = (t3.t_2) bitmapFutures.get(i);
            Bitmap decodedBitmap = null;
            // A null future leaves the artwork null; a cancelled or failed future is logged under
            // the p0.b_2.c lock and also leaves it null, so one bad image does not drop its item.
            if (future != null) {
              try {
                decodedBitmap = (Bitmap) Futures.getDone(future);
              } catch (CancellationException | ExecutionException cancellationException) {
                Object lock = p0.b_2.c;
                synchronized (lock) {
                  Log.d("MediaSessionLegacyStub", p0.b_2.a("Failed to get bitmap", cancellationException));
                }
              }
            }
            m0.I_2 mediaItemsWithMetadata2 = (m0.I_2) mediaItemsWithMetadata.get(i);
            // An empty media id is sent as null.
            String str = mediaItemsWithMetadata2.a.equals("") ? null : mediaItemsWithMetadata2.a;
            m0.L_2 mediaMetadata = mediaItemsWithMetadata2.d;
            Bundle extras = mediaMetadata.I;
            // The bundle is copied so the keys added below do not alter the item's own metadata
            // extras.
            if (extras != null) {
              extras = new Bundle(extras);
            }
            Integer folderType = mediaMetadata.p;
            // A folder type of -1 counts as absent, and a new bundle is created only when at least
            // one of the two keys will be written.
            boolean hasBrowsable = folderType != null && folderType.intValue() != -1;
            Integer mediaType = mediaMetadata.H;
            boolean hasPlayable = mediaType != null;
            if (hasBrowsable || hasPlayable) {
              if (extras == null) {
                extras = new Bundle();
              }
              if (hasBrowsable) {
                folderType.getClass();
                extras.putLong("android.media.extra.BT_FOLDER_TYPE", z1.j_2.a(folderType));
              }
              if (hasPlayable) {
                mediaType.getClass();
                extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
              }
            }
            CharSequence charSequence = mediaMetadata.a;
            CharSequence subtitle = mediaMetadata.e;
            CharSequence description = null;
            CharSequence subtitle2 = null;
            // When mediaMetadata.e is null, the three text slots come from the key scan below;
            // e.g. if the keys met in order map to "A", an empty text, "B" and "C", the slots
            // become "A", "B" and "C", while key names not handled in the switch give null and are
            // skipped.
            if (subtitle == null) {
              // Take the first three non-empty texts in key order.
              CharSequence[] charSequenceArr = new CharSequence[3];
              int filled = 0;
              int keyIndex = 0;
              // The scan stops after three texts or when the keys run out; unfilled slots stay
              // null.
              while (filled < 3 && keyIndex < A1.r_2.s.length) {
                CharSequence descriptionText = switch (A1.r_2.s[keyIndex]) {
                  case "android.media.metadata.TITLE" ->
                    charSequence;
                  case "android.media.metadata.ARTIST" ->
                    mediaMetadata.b;
                  case "android.media.metadata.ALBUM" ->
                    mediaMetadata.c;
                  case "android.media.metadata.ALBUM_ARTIST" ->
                    mediaMetadata.d;
                  case "android.media.metadata.WRITER" ->
                    mediaMetadata.z;
                  case "android.media.metadata.COMPOSER" ->
                    mediaMetadata.A;
                  default ->
                    null;
                };
                if (!TextUtils.isEmpty(descriptionText)) {
                  charSequenceArr[filled] = descriptionText;
                  filled++;
                }
                keyIndex++;
              }
              subtitle = charSequenceArr[0];
              subtitle2 = charSequenceArr[1];
              description = charSequenceArr[2];
            } else {
              // Otherwise e, f and g fill the slots, and field a is stored in extras under the
              // compat title key so it still travels with the item.
              if (extras == null) {
                extras = new Bundle();
              }
              extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", charSequence);
              subtitle2 = mediaMetadata.f;
              description = mediaMetadata.g;
            }
            Uri uri = mediaItemsWithMetadata2.f.a;
            A1.q_2 description2 = new A1.q_2(str, subtitle, subtitle2, description, decodedBitmap,
                mediaMetadata.m, extras, uri);
            // Each queue entry pairs the description with an id that z1.j_2.d derives from the
            // item's list position.
            long queueItemId = z1.j_2.d(i);
            libraryParams.add(new A1.D_2(description2, queueItemId));
          }
          // When p0.x_2.a is below 21 the queue is cut by its parcelled size; otherwise the whole
          // list is sent.
          if (p0.x_2.a < 21) {
            ArrayList queue = new ArrayList<>();
            Parcel obtain = Parcel.obtain();
            try {
              for (int position = 0; position < libraryParams.size(); position++) {
                Parcelable parcelable = (Parcelable) libraryParams.get(position);
                // Each item is written before the size check, so the item that brings the parcel
                // to the limit is itself left out.
                obtain.writeParcelable(parcelable, 0);
                // Stop once the parcelled queue reaches 256 KiB.
                if (obtain.dataSize() >= 262144) {
                  break;
                }
                queue.add(parcelable);
              }
            } finally {
              // The parcel only measures size and is recycled even if writing throws.
              obtain.recycle();
            }
            // A queue shorter than timeline.p() is logged with both counts, e.g. "Sending 120
            // items out of 300", before being sent anyway.
            if (queue.size() != timeline.p()) {
              p0.b_2.u("MediaSessionLegacyStub", "Sending " + queue.size() + " items out of " + timeline.p());
            }
            z1.O_2.F(((z1.O_2) owner.t).k_2, queue);
          } else {
            ArrayList queue = libraryParams;
            z1.O_2.F(((z1.O_2) owner.t).k_2, queue);
          }
        }
        return;
    }
  }
}
