// Stands for androidx.appcompat.app.AppCompatActivity (the base of j.h_2).
package activity;

public abstract class CompatActivity extends F.j_2 {
    protected CompatActivity() {
        super();
    }

    protected CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
