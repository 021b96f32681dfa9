// Stands for an androidx.fragment holder of pending items (items).
package g0;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {
    public final List<Object> items = new ArrayList<>();
}
