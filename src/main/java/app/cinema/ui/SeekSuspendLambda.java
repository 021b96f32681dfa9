/*
 * A coroutine body that moves playback by a signed offset in milliseconds from the current
 * position. It reads position and duration from the adapter and converts them into source time
 * through the optional SegmentTimeMap. It then clamps the target, converts it back to playback
 * time and seeks. Any throwable raised during the seek is caught, so the coroutine still returns
 * Unit.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.SuspendLambda;
import S3.CoroutineScope;
import app.cache.MediaTransportAdapter;
import f2.f_2;
import kotlin.jvm.functions.Function2;
import w3.Unit;
import w3.b_2;

public final class SeekSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MediaTransportAdapter playback;
    public final SegmentTimeMap converter;
    public final long offsetMs;

    public SeekSuspendLambda(MediaTransportAdapter mediaTransportAdapter, SegmentTimeMap segmentTimeMap, long j, Continuation continuation) {
        super(2, continuation);
        this.playback = mediaTransportAdapter;
        this.converter = segmentTimeMap;
        this.offsetMs = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeekSuspendLambda seekSuspendLambda = new SeekSuspendLambda(this.playback, this.converter, this.offsetMs, continuation);
        // create keeps the scope argument in value, the one piece of state that differs between
        // copies.
        seekSuspendLambda.value = obj;
        return seekSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SeekSuspendLambda create = (SeekSuspendLambda) create(S3.w_2.adapt(obj), Continuation.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = Unit.a;
        // invoke ignores what invokeSuspend returns and always reports Unit.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f_2.x(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        MediaTransportAdapter mediaTransportAdapter = this.playback;
        long offset = this.offsetMs;
        try {
            b_2 positionInfo = mediaTransportAdapter.getPositionInfo();
            // Without position information nothing happens.
            if (positionInfo != null) {
                Object durationValue = positionInfo.q;
                SegmentTimeMap segmentTimeMap = this.converter;
                // Position and duration arrive in playback time; with a converter both are mapped
                // to source time before the offset is applied, so the clamp compares like with
                // like.
                long longValue = ((Number) positionInfo.p).longValue();
                if (segmentTimeMap != null) {
                    longValue = segmentTimeMap.toSource(longValue);
                }
                // With no converter, position 50 000 ms and offset +10 000 against a 55 000 ms
                // duration seek to 55 000, while an offset of -60 000 seeks to 0.
                long duration = ((Number) durationValue).longValue();
                // Clamp the new position to [0, duration]; an unknown duration leaves it open-ended
                long target = com.bumptech.glide.d_2.l(longValue + offset, 0L, duration > 0 ? segmentTimeMap != null ? segmentTimeMap.toSource(duration) : duration : Long.MAX_VALUE);
                // The target is mapped back with toPlayback, so the adapter always receives
                // playback time.
                mediaTransportAdapter.seekTo(segmentTimeMap != null ? segmentTimeMap.toPlayback(target) : target);
            }
        } catch (Throwable th) {
            f_2.j(th);
        }
        return Unit.a;
    }
}
