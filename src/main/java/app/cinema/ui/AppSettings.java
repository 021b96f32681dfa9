/*
 * Keeps the app's settings in SharedPreferences, mostly in the "brasatia" file reached through
 * getPrefs, which looks the file up again on every call. Most members are typed getters and
 * setters over fixed keys. List-like settings (search history, updated ids, interests) are stored
 * as one delimited string or string set and parsed again on each read. Two volatile statics cache
 * results across threads: the device id once computed, and the privacy consent flag once it has
 * been seen as granted. getDeviceId returns an empty string until consent exists.
 */
package app.cinema.ui;

import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppSettings {
    /**
     * Set only at the end of a successful getDeviceId; once non-null it is returned without
     * reading preferences, so a later change to the stored device_id is not seen in this process.
     */
    public static volatile String cachedDeviceId;
    /**
     * Latched to true by hasPrivacyConsent; nothing in this class sets it back to false.
     */
    public static volatile boolean consentGranted;
    public static final ExecutorService executor;

    static {
        // A single worker thread, so tasks submitted to this shared executor run one at a time in
        // submission order.
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(4));
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        executor = service;
    }

    /**
     * Any existing entry exactly equal to the processed term is removed first, so repeating a
     * search does not store it twice. The rest is combined with the list built from the term,
     * limited through x3.j_2.A0, joined with newlines and written under search_history, the key
     * and separator getSearchHistory reads back.
     */
    public static void addSearchHistory(String word) {
        String history = R3.k.t0(word)
                .toString();
        // An empty processed term leaves the stored history untouched.
        if (history.length() == 0) {
            return;
        }
        List m = W1.C_2.M(history);
        ArrayList existing = AppSettings.getSearchHistory();
        ArrayList arrayList = new ArrayList();
        for (Object string2 : existing) {
            // The comparison is exact, so entries that differ only in letter case are both kept.
            if (!Intrinsics.areEqual((String) string2, history)) {
                arrayList.add(string2);
            }
        }

        ArrayList u3 = x3.j_2.w0(m, arrayList);

        // Passed to x3.j_2.A0 as the limit applied before the entries are joined.
        int hist_size = 12;
        String imploded = x3.j_2.u0(x3.j_2.A0(u3, hist_size), "\n", null, null, null, 62);

        String string6 = "search_history";
        SharedPreferences p = AppSettings.getPrefs();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getSearchHistory already sees the new list.
        p.edit()
         .putString(string6, imploded)
         .apply();
    }

    public static boolean isAutoNextEnabled() {
        // Defaults to true when the key has never been written.
        return AppSettings.getPrefs().getBoolean("auto_next", true);
    }

    public static boolean isBackgroundPlayEnabled() {
        return getPrefs().getBoolean("bg_play", true);
    }

    public static String getAccountKey() {
        // Namespaces per-account data such as the home cache file name and the acct_uid_
        // preference: the current line's hashCode as a decimal string, or the literal "site" when
        // LineManager has no current line.
        return LineManager.hasCurrentLine() ? String.valueOf(LineManager.currentLine().hashCode()) : "site";
    }

    /**
     * Reads the stored ids, copies all of them except the one equal to id into an
     * insertion-ordered set, then writes them back as strings. For example {3, 7, 9} with id 7 is
     * stored as "3" and "9". When id is absent, the same ids are simply rewritten.
     */
    public static void removeUpdatedId(int id) {
        Set set2 = getUpdatedIds();
        Integer n = id;
        LinkedHashSet linkedHashSet = new LinkedHashSet(x3.v_2.y(set2.size()));
        // Records whether the match has already been skipped, so only the first equal element is
        // dropped.
        int i = 0;
        // Copy every id except the first one equal to the given id
        for (Object object : set2) {
            int n2 = 1;
            if (i == 0) {
                if (Intrinsics.areEqual(object, n)) {
                    i = 1;
                    n2 = 0;
                }
            }
            if (n2 != 0) {
                linkedHashSet.add(object);
            }
        }

        SharedPreferences.Editor p2 = getPrefs().edit();
        // SharedPreferences holds only string sets, so the ids are turned into decimal strings
        // here and parsed back by getUpdatedIds.
        ArrayList arrayList2 = new ArrayList(x3.l.h0(linkedHashSet));
        for (Object next2 : linkedHashSet) {
            arrayList2.add(String.valueOf(((Number) next2).intValue()));
        }
        p2.putStringSet("updated_ids", x3.j_2.H0(arrayList2)).apply();
    }

    /**
     * Steps, in order: the cached id, the consent check, the stored device_id, then an id derived
     * from the Android id. When none can be derived, a stored id of at least 16 characters is
     * kept; otherwise a new random one is made and saved. The result is cached. Any throwable is
     * passed to rethrow unchanged.
     */
    public static String getDeviceId() {
        try {
            String str = cachedDeviceId;
            if (str != null) {
                return str;
            }
            if (!AppSettings.hasPrivacyConsent()) {
                // Not cached, so a call made after consent is granted still computes and stores
                // the id.
                return "";
            }
            String string2 = getPrefs().getString("device_id", "");
            if (string2 == null) {
                string2 = "";
            }
            Object androidId;
            try {
                // A failure from the content resolver is caught and replaced by the value from
                // f2.f_2.j; the next step treats any w3.c_2 value as having no Android id.
                androidId = Settings.Secure.getString(AppHolder.getApp().getContentResolver(), "android_id");
            } catch (Throwable th) {
                androidId = f2.f_2.j(th);
            }
            String hashed = null;
            String string5 = (String) (androidId instanceof w3.c_2 ? null : androidId);
            // Android ids shorter than 8 characters are ignored and fall through to the stored or
            // random id.
            if (string5 != null && string5.length() >= 8 && !string5.equals("")) {
                // Only derive an id from the android id when it is not all zeros
                int i = 0;
                // The loop only scans for the first character other than '0'; the hash is computed
                // once, at that point, followed by break.
                while (i < string5.length()) {
                    if (string5.charAt(i) == '0') {
                        i++;
                        continue;
                    }
                    // getInstance can throw the checked NoSuchAlgorithmException, which the outer
                    // catch hands to rethrow.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = "orbitview-device:".concat(string5).getBytes(R3.a_2.a);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] hash = digest.digest(bytes);
                    Intrinsics.checkNotNull(hash);
                    // The formatted digest is cut to its first 32 characters to form the id.
                    hashed = x3.i_2.R(hash, DispatchFunction.FORMAT_HEX_BYTE).substring(0, 32);
                    Intrinsics.checkNotNullExpressionValue(hashed, "substring(...)");
                    break;
                }
            }
            if (hashed != null) {
                // Writes only when the derived id differs from the stored one, so a repeated call
                // makes no write.
                if (!string2.equals(hashed)) {
                    getPrefs().edit().putString("device_id", hashed).apply();
                }
                string2 = hashed;
            } else if (string2.length() < 16) {
                // The new id is saved at once, so later processes reuse it instead of making
                // another.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                string2 = R3.s_2.S(uuid, "-", "");
                getPrefs().edit().putString("device_id", string2).apply();
            }
            cachedDeviceId = string2;
            return string2;
        } catch (Throwable th2) {
            // rethrow never returns normally; putting throw in front of it tells the compiler this
            // path ends here.
            throw rethrow(th2);
        }
    }

    /**
     * Creates the files/home directory if it is missing (the mkdirs result is not checked) but not
     * the file itself. With no current line the result is home/cache_site.json.
     */
    public static File getHomeCacheFile() {
        File home = new File(AppHolder.getApp().getFilesDir(), "home");
        if (!home.exists()) {
            home.mkdirs();
        }
        return new File(home, "cache_" + AppSettings.getAccountKey() + ".json");
    }

    public static Map getInterests() {
        // When personal recommendations are off, the constant x3.s_2.p is returned and the
        // interests preference is not read.
        if (!AppSettings.isPersonalRecoEnabled()) {
            return x3.s_2.p;
        }
        String string = AppSettings.getPrefs().getString("interests", "");
        // The stored value is a comma-separated list of key:weight items. Items without ':' are
        // dropped before splitting.
        Iterable parts = R3.k.k0(string != null ? string : "", new char[]{','}, 0, 6);
        ArrayList objectArrayList = new ArrayList();
        for (Object next2 : parts) {
            if (R3.k.W((String) next2, ':')) {
                objectArrayList.add(next2);
            }
        }

        ArrayList objectArrayList2 = new ArrayList();
        for (Object next3 : objectArrayList) {
            List entry = R3.k.k0((String) next3, new char[]{':'}, 2, 2);
            // The filter above ensures each item contains ':' before its second part is read.
            String str = (String) entry.get(0);
            String s = (String) entry.get(1);
            Integer key = R3.r_2.L(str);
            w3.b_2 pair;
            // An item whose key R3.r_2.L maps to null is dropped entirely. A weight it maps to
            // null becomes 0 rather than dropping the item.
            if (key != null) {
                Integer weight = R3.r_2.L(s);
                Integer value = weight != null ? weight.intValue() : 0;
                pair = new w3.b_2(key, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                objectArrayList2.add(pair);
            }
        }

        // The collected key and weight pairs are passed to x3.v_2.B to build the returned map.
        return x3.v_2.B(objectArrayList2);
    }

    public static boolean isVipActive() {
        boolean bl = false;
        // getVipUntil already returns 0 when logged out; the login check here makes the false
        // result explicit.
        if (CinemaUtils.isLoggedIn()) {
            long l = AppSettings.getVipUntil();
            if (l > System.currentTimeMillis()) {
                bl = true;
            }
        }
        return bl;
    }

    public static String getNickname() {
        final String key = "nick";
        final String defaultValue = "";

        SharedPreferences p2 = getPrefs();
        // A null from getString, or an absent key, yields the empty default.
        String string2 = p2.getString(key, defaultValue);

        String trimmed = string2 != null ? R3.k.t0(string2).toString() : null;
        if (trimmed == null) {
            trimmed = defaultValue;
        }

        return trimmed.length() == 0 ? "" : trimmed;
    }

    public static String normalizeUrl(String string) {
        Intrinsics.checkNotNullParameter(string, "input");
        // The input first goes through R3.k.t0. The loop below then strips every trailing '/', so
        // "host//" ends at length 4 and becomes "host".
        String string2 = R3.k.t0(string)
                       .toString();
        char[] charArray = new char[]{'/'};

        // Drop trailing characters contained in charArray
        int end = string2.length();
        while (end > 0) {
            char last = string2.charAt(end - 1);
            boolean drop = false;
            for (char c : charArray) {
                if (last == c) {
                    drop = true;
                    break;
                }
            }
            if (!drop) {
                break;
            }
            end--;
        }
        String match = string2.subSequence(0, end).toString();

        // An input made only of slashes, or empty after R3.k.t0, yields "" instead of a bare
        // scheme.
        if (match.length() == 0) {
            return "";

        }

        return !R3.s_2.U(match, "http://", false) && !R3.s_2.U(match, "https://", false) ? "http://".concat(match) : match;
    }

    public static boolean isPersonalRecoEnabled() {
        // Defaults to true when the key has never been written.
        return getPrefs().getBoolean("personal_reco", true);
    }

    /**
     * Reads privacy_ver from the separate "brasatia_consent" file; a value of 1 or more counts as
     * consent. A read failure counts as no consent. Only a true result is cached, so a false one
     * is checked again on each call.
     */
    public static boolean hasPrivacyConsent() {
        if (consentGranted) {
            return true;
        }
        Object appVar;
        try {
            appVar = AppHolder.getApp().getSharedPreferences("brasatia_consent", 0).getInt("privacy_ver", 0) >= 1;
        } catch (Throwable th2) {
            appVar = f2.f_2.j(th2);
        }

        // A failure value is mapped to false before the result is unboxed.
        boolean booleanValue = (Boolean) (appVar instanceof w3.c_2 ? Boolean.FALSE : appVar);
        if (booleanValue) {
            consentGranted = true;
        }

        return booleanValue;
    }

    public static void setNickname(final String string) {
        Intrinsics.checkNotNullParameter(string, "raw");

        SharedPreferences sharedPreferences = AppSettings.getPrefs();
        sharedPreferences.edit()
                         .putString("nick", R3.k.s0(R3.k.t0(string).toString(), 16))
                         .apply();
    }

    public static void setSkipTimes(int nid, long startMs, long endMs) {
        // Times are stored as "start,end" under skip_<nid>; for nid 5 with 0 and 90000 that is
        // skip_5 = "0,90000". When neither time is positive, the key is removed instead.
        if (startMs > 0L || endMs > 0L) {
            AppSettings.getPrefs()
                    .edit()
                    .putString("skip_" + nid, startMs + "," + endMs)
                    .apply();
            return;
        }
        AppSettings.getPrefs().edit().remove("skip_" + nid).apply();
    }

    /**
     * Splits the stored string on newlines, passes each part through R3.k.t0 and keeps only
     * non-empty results. A new list is returned on each call, so changes to it are not written
     * back.
     */
    public static ArrayList getSearchHistory() {
        final String key = "search_history";
        final String defaultValue = "";

        SharedPreferences p = getPrefs();
        String string = p
                .getString(key, defaultValue);
        Iterable iterable = R3.k.k0(string != null ? string : defaultValue, new char[]{'\n'}, 0, 6);

        ArrayList arrayList = new ArrayList(x3.l.h0(iterable));
        for (Object next2 : iterable) {
            arrayList.add(R3.k.t0((String) next2).toString());
        }

        ArrayList arrayList2 = new ArrayList();
        for (Object string2 : arrayList) {
            if (((String) string2).length() > 0) {
                arrayList2.add(string2);
            }
        }

        return arrayList2;
    }

    public static void setAvatarIndex(int index) {
        String s = "avatar_idx2";
        // Stored as given, under avatar_idx2; the index range is not checked.
        AppSettings.getPrefs().edit().putInt(s, index).apply();
    }

    public static SharedPreferences getPrefs() {
        String str = "brasatia";
        // Mode 0 is Context.MODE_PRIVATE.
        return AppHolder.getApp().getSharedPreferences(str, 0);
    }

    public static Set getUpdatedIds() {
        SharedPreferences sharedPreferences = AppSettings.getPrefs();
        Set emptySet = x3.t_2.p;
        // The set from getStringSet is only read here and never changed, as SharedPreferences
        // requires.
        Set<String> stringSet = sharedPreferences.getStringSet("updated_ids", emptySet);
        Set v_2 = stringSet != null ? stringSet : emptySet;

        ArrayList objectArrayList = new ArrayList();
        for (Object next2 : v_2) {
            String str = (String) next2;
            Intrinsics.checkNotNull(str);
            // Entries that R3.r_2.L maps to null are skipped.
            Integer v = R3.r_2.L(str);
            if (v != null) {
                objectArrayList.add(v);
            }
        }

        return x3.j_2.H0(objectArrayList);
    }

    public static long getVipUntil() {
        String key = "vip_until";

        long l = 0;
        // When logged out, 0 is returned without reading preferences.
        if (CinemaUtils.isLoggedIn()) {
            String string9 = CinemaUtils.prefKey(key);
            // The stored value, under the key CinemaUtils.prefKey builds from vip_until, is in
            // seconds. It is multiplied by 1000 so isVipActive can compare it with
            // currentTimeMillis; a stored 100 gives 100000.
            l = AppSettings.getPrefs().getLong(string9, 0L) * 1000L;
        }
        return l;
    }

    public static void writeFileAtomically(File file, String data) throws IOException {
        // The temporary file is name.tmp in the same directory, so the rename stays within one
        // file system.
        File file2 = new File(file.getParentFile(), p0.p_2.c(file.getName(), ".tmp"));
        G3.i_2.C(file2, data);
        // When the first rename fails, the target is deleted and the rename tried once more. The
        // result of that second attempt is not checked.
        if (!file2.renameTo(file)) {
            file.delete();
            file2.renameTo(file);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
