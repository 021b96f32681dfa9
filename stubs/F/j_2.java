// Stands for androidx.core.app.ComponentActivity as the activities' base (p_3 = its lifecycle).
package F;

import androidx.appcompat.app.AppCompatActivity;

public abstract class j_2 extends AppCompatActivity {
    public final androidx.lifecycle.x_2 p_3 = androidx.lifecycle.x_2.of(getLifecycle());

    protected j_2() {
        super();
    }

    protected j_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
