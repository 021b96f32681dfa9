// Stands for androidx.activity.ComponentActivity as the owner of an OnBackPressedDispatcher
// (FLAGS = the companion's unused flag word).
package navigation;

public interface DispatcherHost {
    int FLAGS = 0;
}
