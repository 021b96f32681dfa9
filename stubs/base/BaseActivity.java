// Stands for androidx.appcompat.app.AppCompatActivity (VipActivity's base; same as j.h_2).
package base;

public abstract class BaseActivity extends j.h_2 {
}
