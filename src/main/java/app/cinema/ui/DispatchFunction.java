/*
 * Packs thirty one-argument functions into one class: each shared constant fixes a kind, and d
 * switches on that kind to parse JSON, format bytes or map entries, test weak references, unwrap
 * throwables or store a boolean setting. Callers pass a constant wherever a function value is
 * expected; DetailRouteCoroutine, for instance, hands PARSE_DETAIL to ApiClient. The argument is
 * cast to the type the kind expects, so passing the wrong type throws ClassCastException.
 */
package app.cinema.ui;

import android.app.Dialog;

import com.brasatia.cinema.DetailActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DispatchFunction extends Lambda<Object> implements I3.l {
    /**
     * Every constant has arity 1; the second number is the kind that d switches on, and kind 29,
     * like any kind above 28, lands in the default branch.
     */
    public static final DispatchFunction
            PARSE_DETAIL = new DispatchFunction(1, 0),
            PARSE_HOME = new DispatchFunction(1, 1),
            FORMAT_HEX_BYTE = new DispatchFunction(1, 2),
            FORMAT_HEX_BYTE_2 = new DispatchFunction(1, 3),
            FORMAT_ENTRY_EQUALS = new DispatchFunction(1, 4),
            FORMAT_HEX_BYTE_3 = new DispatchFunction(1, 5),
            FORMAT_ENTRY_EQUALS_2 = new DispatchFunction(1, 6),
            PREFIX_BANNER = new DispatchFunction(1, 7),
            FORMAT_HEX_BYTE_4 = new DispatchFunction(1, 8),
            EXTRACT_VALUE = new DispatchFunction(1, 9),
            NOT_BLANK = new DispatchFunction(1, 10),
            PREPARE_FLAGS = new DispatchFunction(1, 11),
            CONSUME_BOOLEAN = new DispatchFunction(1, 12),
            IS_ACTIVITY_GONE = new DispatchFunction(1, 13),
            IS_EMPTY_SEGMENTS = new DispatchFunction(1, 14),
            GET_CAUSE = new DispatchFunction(1, 15),
            IS_DIALOG_GONE = new DispatchFunction(1, 16),
            NO_OP_DIALOG = new DispatchFunction(1, 17),
            CONSUME_BOOLEAN_2 = new DispatchFunction(1, 18),
            FORMAT_HEX_BYTE_5 = new DispatchFunction(1, 19),
            FORMAT_ENTRY_COLON = new DispatchFunction(1, 20),
            GET_NAME_FROM_DESTRUCT = new DispatchFunction(1, 21),
            FORMAT_HEX_BYTE_6 = new DispatchFunction(1, 22),
            SAVE_AUTO_NEXT = new DispatchFunction(1, 23),
            SAVE_AUTO_PIP = new DispatchFunction(1, 24),
            SAVE_AUTO_PLAY_DETAIL = new DispatchFunction(1, 25),
            SAVE_BG_PLAY = new DispatchFunction(1, 26),
            SAVE_CRASH_REPORT = new DispatchFunction(1, 27),
            SAVE_MOBILE_WARN = new DispatchFunction(1, 28),
            UNWRAP_CAUSE = new DispatchFunction(1, 29);

    public final int kind;

    public DispatchFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Returns a boxed result; kinds that only act or check, namely 12, 17, 18 and 23 to 28, return
     * Unit.
     */
    @Override
    public final Object d(Object arg) {
        switch (kind) {
            case 0: {
                JSONObject j = (JSONObject) arg;
                // A null JSON object throws before parsing; kind 0 yields a detail from
                // CinemaUtils.parseVodDetail and kind 1 a page result from parsePageResult.
                Intrinsics.checkNotNullParameter(j, "$this$cachedParsed");
                return CinemaUtils.parseVodDetail(j);
            }
            case 1: {
                JSONObject j2 = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(j2, "$this$cachedParsed");
                return CinemaUtils.parsePageResult(j2);
            }
            case 2:
                // Takes the number's low byte and prints it as two lowercase hex digits: 10 gives
                // "0a", 300 becomes byte 44 and gives "2c", and -1 gives "ff". Kinds 3, 5, 8, 19
                // and 22 do exactly the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) arg).byteValue())}, 1));
            case 3:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) arg).byteValue())}, 1));
            case 4: {
                Map.Entry<?, ?> it = (Map.Entry<?, ?>) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Joins key and value with "=", so an entry id to 5 gives "id=5"; kind 6 is
                // identical and kind 20 uses ":" instead, giving "id:5".
                return it.getKey() + "=" + it.getValue();
            }
            case 5:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) arg).byteValue())}, 1));
            case 6: {
                Map.Entry<?, ?> it = (Map.Entry<?, ?>) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getKey() + "=" + it.getValue();
            }
            case 7: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Prefixes the string, so "start" becomes "==== start".
                return "==== ".concat(it);
            }
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) arg).byteValue())}, 1));
            case 9: {
                VodCard it = (VodCard) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getCoverUrl();
            }
            case 10: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // True when the string has at least one non-whitespace character; both "" and "  "
                // give false.
                return !StringsKt.isBlank(it);
            }
            case 11: {
                Comment c = (Comment) arg;
                Intrinsics.checkNotNullParameter(c, "it");
                // Returns a new Comment from Comment.copy, passing the input along with the fixed
                // values and final integer shown; what changes in the copy is decided by copy.
                return Comment.copy(c, 0, "", 0, false, 0, false, false, false, true, null,
                        219583);
            }
            case 12:
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            case 13: {
                WeakReference<DetailActivity> r = (WeakReference<DetailActivity>) arg;
                Intrinsics.checkNotNullParameter(r, "it");
                boolean result;
                // A cleared reference counts as gone and gives true; a live activity gives true
                // only once it is finishing.
                if (r.get() != null) {
                    DetailActivity activity = r.get();
                    result = activity != null && activity.isFinishing();
                } else {
                    result = true;
                }
                return result;
            }
            case 14: {
                SegmentList it = (SegmentList) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.segments.isEmpty();
            }
            case 15: {
                Throwable t2 = (Throwable) arg;
                Intrinsics.checkNotNullParameter(t2, "it");
                // Returns the direct cause as is, null when none is set; the default branch adds a
                // guard against a throwable that is its own cause.
                return t2.getCause();
            }
            case 16: {
                Pair it = (Pair) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean result;
                // The pair holds two weak references: if the first is cleared the result is true;
                // otherwise it is true only when the dialog in the second is cleared or not
                // showing.
                if (((WeakReference) it.getFirst()).get() != null) {
                    Dialog dialog = (Dialog) ((WeakReference) it.getSecond()).get();
                    result = dialog == null || !dialog.isShowing();
                } else {
                    result = true;
                }
                return result;
            }
            case 17: {
                Dialog it = (Dialog) arg;
                // The dialog is ignored; this kind only returns Unit.
                return Unit.INSTANCE;
            }
            case 18:
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            case 19:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) arg).byteValue())}, 1));
            case 20: {
                Map.Entry<?, ?> it = (Map.Entry<?, ?>) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getKey() + ":" + it.getValue();
            }
            case 21: {
                x3.u_2 destruct = (x3.u_2) arg;
                Intrinsics.checkNotNullParameter(destruct, "<name for destructuring parameter 0>");
                return destruct.a;
            }
            case 22:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) arg).byteValue())}, 1));
            case 23: {
                boolean enabled = (Boolean) arg;
                // Unboxing a null argument throws before the write. apply updates the in-memory
                // preferences at once and writes to disk in the background. Kinds 24 to 28 do the
                // same with their own keys.
                AppSettings.getPrefs().edit().putBoolean("auto_next", enabled).apply();
                return Unit.INSTANCE;
            }
            case 24: {
                boolean enabled = (Boolean) arg;
                AppSettings.getPrefs().edit().putBoolean("auto_pip", enabled).apply();
                return Unit.INSTANCE;
            }
            case 25: {
                boolean enabled = (Boolean) arg;
                AppSettings.getPrefs().edit().putBoolean("auto_play_detail", enabled).apply();
                return Unit.INSTANCE;
            }
            case 26: {
                boolean enabled = (Boolean) arg;
                AppSettings.getPrefs().edit().putBoolean("bg_play", enabled).apply();
                return Unit.INSTANCE;
            }
            case 27: {
                boolean enabled = (Boolean) arg;
                AppSettings.getPrefs().edit().putBoolean("crash_report", enabled).apply();
                return Unit.INSTANCE;
            }
            case 28: {
                boolean enabled = (Boolean) arg;
                AppSettings.getPrefs().edit().putBoolean("mobile_warn", enabled).apply();
                return Unit.INSTANCE;
            }
            default: {
                // Returns the cause, or null when there is none or the throwable names itself as
                // cause, so repeated unwrapping ends at null instead of looping on one throwable.
                Throwable t = (Throwable) arg;
                Intrinsics.checkNotNullParameter(t, "it");
                Throwable cause = t.getCause();
                return ((cause == null || cause == t) ? null : cause);
            }
        }
    }
}
