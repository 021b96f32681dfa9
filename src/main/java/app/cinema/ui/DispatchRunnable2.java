/*
 * A single Runnable that carries one of several deferred actions, chosen by kind and acting on an
 * untyped target and payload that are cast inside run according to kind. The actions include
 * binding home data to a fragment, building the splash ad overlay with its skip countdown, writing
 * rank text through RankCache, applying a queued update to a player, delivering a player message,
 * reporting an event, and several media session steps. Callers must pair each kind with a target
 * and payload of the types its case casts to, or run throws ClassCastException.
 */
package app.cinema.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;
import com.brasatia.cinema.SplashActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {

	public final int kind;

	public final Object target;

	public final Object payload;

	/**
	 * General form: the caller supplies kind directly, so it must match the types of target and
	 * payload.
	 */
	public DispatchRunnable2(final Object target, final int kind, final Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		// kind selects which deferred action this runnable performs
		switch (this.kind) {
			case 0: {
				// Kind 0 hands the payload HomeData to the fragment's bindHomeData.
				final ShortDramaFragment this$0 = (ShortDramaFragment) this.target;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				final HomeData $d = (HomeData) this.payload;
				Intrinsics.checkNotNullParameter($d, "$d");
				this$0.bindHomeData($d);
				break;
			}

			case 1: {
				final SplashActivity activity = (SplashActivity) this.target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// The overlay is built only while the splash is still live; otherwise splashJob is
				// left unchanged.
				if (!activity.finished && !activity.isFinishing()) {
					final View view = activity.findViewById(R.id.view_3);
					Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
					final FrameLayout container = (FrameLayout) view;
					final Q3.p_2 onFinish = new Q3.p_2(18, activity);
					final SkipHintOverlay controller = new SkipHintOverlay(container, onFinish);
					final AppAd ad = (AppAd) this.payload;
					// With no ad, onFinish is called with null straight away, and the controller
					// is still stored as splashJob, with no hint view.
					if (ad == null) {
						onFinish.d(null);
					} else {
						final int adId = ad.adId;
						// Only a positive adId creates a ShowDeviceJob, which is handed to
						// S3.y_2.n separately from the view work below.
						if (adId > 0) {
							S3.y_2.n(S3.y_2.a(S3.G_2.b), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new ShowDeviceJob(adId).invoke((kotlin.coroutines.Continuation) cont), 3);
						}
						// A positive skipSec is passed to com.bumptech.glide.d_2.k with the bounds
						// 1 and 15; zero or a negative value gives a count of 5.
						final int g = ad.skipSec;
						int k;
						if (g > 0) {
							k = com.bumptech.glide.d_2.k(g, 1, 15);
						} else {
							k = 5;
						}
						// The same count seeds elapsedSeconds, the first label text and the tick,
						// so all three start from one number.
						controller.elapsedSeconds = k;
						final Context context = container.getContext();
						final FrameLayout frameLayout = new FrameLayout(context);
						frameLayout.setBackgroundColor(-16777216);
						Intrinsics.checkNotNull(context);
						frameLayout.setElevation(CinemaUtils.dpToPx(context, 24));
						frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
						final ImageView imageView = new ImageView(context);
						imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
						frameLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
						final com.bumptech.glide.o_2 requestManager = ViewUtils.glideFor(imageView);
						if (requestManager != null) {
							requestManager.m(ad.image).B(imageView);
						}
						final TextView adBadge = ViewUtils.createAdBadge(context);
						final FrameLayout.LayoutParams frameLayout$LayoutParams = new FrameLayout.LayoutParams(-2, -2);
						// The badge sits at the top start corner, 48dp down and 16dp in; the skip
						// label below mirrors it at the top end corner.
						frameLayout$LayoutParams.gravity = 8388659;
						frameLayout$LayoutParams.topMargin = CinemaUtils.dpToPx(context, 48);
						frameLayout$LayoutParams.setMarginStart(CinemaUtils.dpToPx(context, 16));
						frameLayout.addView(adBadge, frameLayout$LayoutParams);
						final TextView textView = new TextView(context);
						textView.setTextSize(13.0f);
						textView.setTextColor(-1);
						textView.setGravity(Gravity.CENTER);
						textView.setMinWidth(CinemaUtils.dpToPx(context, 72));
						textView.setPadding(CinemaUtils.dpToPx(context, 12), CinemaUtils.dpToPx(context, 8), CinemaUtils.dpToPx(context, 12), CinemaUtils.dpToPx(context, 8));
						final GradientDrawable background = new GradientDrawable();
						background.setCornerRadius(CinemaUtils.dpToPx(context, 16));
						background.setColor(-1728053248);
						textView.setBackground(background);
						textView.setIncludeFontPadding(false);
						textView.setTypeface(null, 1);
						final FrameLayout.LayoutParams frameLayout$LayoutParams2 = new FrameLayout.LayoutParams(-2, -2);
						frameLayout$LayoutParams2.gravity = 8388661;
						frameLayout$LayoutParams2.topMargin = CinemaUtils.dpToPx(context, 48);
						frameLayout$LayoutParams2.setMarginEnd(CinemaUtils.dpToPx(context, 16));
						frameLayout.addView(textView, frameLayout$LayoutParams2);
						// The label is filled before the first tick so the count shows at once;
						// the tick is posted one second later on the controller's handler.
						SkipHintOverlay.updateSkipText(textView, controller, k);
						final Q2.a_2 tick = new Q2.a_2(controller, textView, k, 4);
						controller.handler.postDelayed(tick, 1000L);
						// Tapping the skip label and tapping the image reach the controller
						// through separate listeners; only the image listener also receives the
						// ad.
						textView.setOnClickListener(new B1.l(k, 7, controller));
						imageView.setOnClickListener(new ActionClickListener3(controller, 27, ad));
						container.addView(frameLayout);
						// hintView is recorded after the overlay is attached to the container.
						controller.hintView = frameLayout;
					}
					activity.splashJob = controller;
				}
				break;
			}

			case 2: {
				// Kind 2 treats target as the file name string and payload as the text passed to
				// RankCache.writeFile.
				final RankCache instance = RankCache.INSTANCE;
				final String text = (String) this.payload;
				Intrinsics.checkNotNullParameter(text, "$text");
				RankCache.writeFile((String) this.target, text);
				break;
			}

			case 3: {
				final w0.D_2 player = (w0.D_2) this.target;
				final E1.E_2 update = (E1.E_2) this.payload;
				// The update's count c is subtracted from the pending counter I, and the rest runs
				// only when that reaches zero, so several updates end in one A1 call.
				final int pending = player.I -= update.c;
				// Once any update in the batch has d set, K stays true until it is cleared below,
				// and J holds the e of the last such update.
				if (update.d) {
					player.J = update.e;
					player.K = true;
				}
				if (pending == 0) {
					final m0.i0_2 timeline = ((w0.a0_2) update.f).a;
					if (!player.k0.a.q() && timeline.q()) {
						player.l0 = -1;
						player.m0_3 = 0L;
					}
					if (!timeline.q()) {
						// The new timeline's k array and the player's p list must be the same
						// length (the check goes to p0.b_2.k); each element is then copied into c
						// of the entry at the same index.
						final List list = Arrays.asList(((w0.e0_2) timeline).k);
						p0.b_2.k(list.size() == player.p.size());
						int i = 0;
						while (i < list.size()) {
							((w0.C_2) player.p.get(i)).c = (m0.i0_2) list.get(i);
							++i;
						}
					}
					boolean changed = true;
					long positionUs;
					// positionUs is worked out only when K was set. If the period id b and the
					// position d equal the player's current ones, changed is false and the fixed
					// large negative value is used; otherwise, for a non-empty timeline whose b
					// reports b() false, the period's e offset is added, e.g. d 2000 with e 500
					// gives 2500.
					if (player.K) {
						if (((w0.a0_2) update.f).b.equals(player.k0.b) && ((w0.a0_2) update.f).d == player.k0.s) {
							changed = false;
						}
						if (changed) {
							if (!timeline.q() && !((w0.a0_2) update.f).b.b()) {
								final w0.a0_2 info = (w0.a0_2) update.f;
								final I0.E_2 periodId = info.b;
								final long requestedPositionUs = info.d;
								final Object periodUid = periodId.a;
								final m0.f0_2 period = player.o;
								timeline.h(periodUid, period);
								positionUs = requestedPositionUs + period.e;
							} else {
								positionUs = ((w0.a0_2) update.f).d;
							}
						} else {
							positionUs = -9223372036854775807L;
						}
					} else {
						changed = false;
						positionUs = -9223372036854775807L;
					}
					// K is cleared before A1 so the next batch starts without the flag.
					player.K = false;
					player.A1((w0.a0_2) update.f, 1, changed, player.J, positionUs, -1, false);
				}
				break;
			}

			case 4: {
				// Kind 4 calls the message's a.c with d and e, and b(true) runs in finally, so it
				// runs even when delivery throws; a w0.m_2 is logged and rethrown inside a
				// RuntimeException.
				final w0.d0_2 message = (w0.d0_2) this.payload;
				((w0.J_2) this.target).getClass();
				try {
					if (false) {
						throw (w0.m_2) null;
					}
					synchronized (message) {
					}
					try {
						message.a.c(message.d, message.e);
					} finally {
						message.b(true);
					}
					// Returns from run directly rather than falling through to the other cases.
					return;
				} catch (w0.m_2 ex) {
					p0.b_2.q("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", ex);
					throw new RuntimeException(ex);
				}
			}

			case 5: {
				// Kind 5 records event id 1012 carrying the payload string, at the event time
				// taken from the collector's V.
				final O0.H_2 dispatcher = (O0.H_2) this.target;
				dispatcher.getClass();
				final x0.f_2 collector = dispatcher.b.p.s;
				final x0.a_2 eventTime = collector.V();
				final String name = (String) this.payload;
				collector.W(eventTime, 1012, new x0.e_2(eventTime, 5, name));
				break;
			}

			case 6: {
				final O0.H_2 dispatcher = ((y0.N_2) ((r2.f_2) this.target).q).V0;
				final Handler handler = dispatcher.a;
				// With no handler on the dispatcher, the config is dropped and nothing is posted.
				if (handler != null) {
					final y0.L_2 config = (y0.L_2) this.payload;
					handler.post(new y0.m_2(dispatcher, config, 1));
				}
				break;
			}

			case 7:
				((z1.B_2) this.target).getClass();
				((Runnable) this.payload).run();
				break;

			case 8: {
				// Kind 8 passes the target's m() result straight to the payload's m.
				final Boolean value = ((z1.B_2) this.target).m();
				((t3.u_2) this.payload).m(value);
				break;
			}

			case 9: {
				final z1.B_2 session = (z1.B_2) this.target;
				final z1.O_2 stub = session.h;
				final z1.q0_2 player = (z1.q0_2) this.payload;
				// The player is stored in s and given a new listener, kept in u, before the stub
				// is told about it.
				session.s = player;
				final z1.z_2 listener = new z1.z_2(session, player);
				player.Q(listener);
				session.u = listener;
				try {
					if (false) {
						throw (RemoteException) null;
					}
					stub.i.w(0, player);
				} catch (RemoteException ex) {
					p0.b_2.q("MediaSessionImpl", "Exception in using media1 API", ex);
				}
				final A1.G_2 sessionCompat = stub.k_2;
				sessionCompat.a.a.setActive(true);
				final Iterator iterator = sessionCompat.c.iterator();
				if (iterator.hasNext()) {
					B.i_2.u(iterator.next());
					throw null;
				}
				// r and e are taken from the new player last, after it is attached.
				session.r = player.b1();
				session.e(player.J());
				break;
			}

			case 10: {
				final Future future = (t3.t_2) this.target;
				z1.v0_2 result;
				try {
					// Future.get blocks this thread until the command finishes; cancellation maps
					// to result code 1 and interruption or failure maps to -1.
					result = (z1.v0_2) future.get();
					p0.b_2.i(result, "SessionResult must not be null");
				} catch (CancellationException ex) {
					p0.b_2.F("MediaSessionLegacyStub", "Custom command cancelled", ex);
					result = new z1.v0_2(1);
				} catch (InterruptedException ex) {
					p0.b_2.F("MediaSessionLegacyStub", "Custom command failed", ex);
					result = new z1.v0_2(-1);
				} catch (ExecutionException ex) {
					p0.b_2.F("MediaSessionLegacyStub", "Custom command failed", ex);
					result = new z1.v0_2(-1);
				}
				final Bundle extras = result.b;
				((ResultReceiver) this.payload).send(result.a, extras);
				break;
			}

			case 11: {
				final z1.i0_2 stub = (z1.i0_2) this.target;
				stub.getClass();
				final IBinder binder = ((z1.g_2) (z1.h_2) this.payload).c;
				final f2.i_2 manager = stub.e;
				// Only a controller found for the payload's binder c is passed on to X; an unknown
				// binder is ignored.
				final z1.r_2 controller = manager.G(binder);
				if (controller != null) {
					manager.X(controller);
				}
				break;
			}

			default:
				((z1.i0_2) this.target).e.y((z1.r_2) this.payload);
				break;
		}
	}

	/**
	 * Shortcut for kind 2: target is the file name and payload the text to write.
	 */
	public DispatchRunnable2(final String target, final String payload) {
		this.kind = 2;
		final RankCache instance = RankCache.INSTANCE;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Shortcut for kind 7: only target and the Runnable are kept; controller is not stored.
	 */
	public DispatchRunnable2(final z1.B_2 target, final z1.r_2 controller, final Runnable payload) {
		this.kind = 7;
		this.target = target;
		this.payload = payload;
	}
}
