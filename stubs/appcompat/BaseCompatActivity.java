// Stands for androidx.appcompat.app.AppCompatActivity (PlayerActivity's base; same as j.h_2, through
// ui.ComponentActivity).
package appcompat;

public abstract class BaseCompatActivity extends ui.ComponentActivity {
    /** getOnBackPressedDispatcher() */
    public final navigation.BackDispatcher backDispatcher() {
        return new navigation.BackDispatcher(getOnBackPressedDispatcher());
    }
}
