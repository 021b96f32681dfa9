// Stands for androidx.activity.ComponentActivity with its observer list (lifecycleObservers).
package ui;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ComponentActivity extends j.h_2 {
    public final CopyOnWriteArrayList<Object> lifecycleObservers = new CopyOnWriteArrayList<>();
}
