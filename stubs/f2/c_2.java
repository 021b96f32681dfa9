// Stands for androidx.media3.datasource.HttpDataSource.RequestProperties (q = the properties,
// r = their snapshot, rebuilt after a change); seen as a Map, it reads as the snapshot.
package f2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class c_2 extends AbstractMap<String, String> {
    public final Object q = new HashMap<String, String>();
    public Object r;

    public synchronized Map<String, String> getSnapshot() {
        if (r == null) {
            r = Collections.unmodifiableMap(new HashMap<>((Map<String, String>) q));
        }
        return (Map<String, String>) r;
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return getSnapshot().entrySet();
    }
}
