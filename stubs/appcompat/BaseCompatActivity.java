// Stands for androidx.appcompat.app.AppCompatActivity (PlayerActivity's base; same as j.h_2).
package appcompat;

public abstract class BaseCompatActivity extends j.h_2 {
}
