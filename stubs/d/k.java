// Stands for androidx.activity.result.ActivityResultRegistry's state (a_3 = request code to key,
// e = key to callback entry, g = parsed pending results, f_3 = pending results, d = launched keys;
// a = dispatchResult).
package d;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class k {
    public static final class Entry {
        public ActivityResultCallback<Object> a;
    }

    public final Map<Integer, String> a_3 = new HashMap<>();
    public final Map<String, Entry> e = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Map<String, Object> f_3 = new HashMap<>();
    public final Set<String> d = new HashSet<>();

    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a_3.get(requestCode);
        if (key == null) {
            return false;
        }
        Entry entry = e.get(key);
        ActivityResult result = new ActivityResult(resultCode, data);
        if (entry == null || entry.a == null) {
            g.remove(key);
            f_3.put(key, result);
        } else if (d.remove(key)) {
            entry.a.onActivityResult(result);
        }
        return true;
    }
}
