// Stands for androidx.activity.result.ActivityResultLauncher (launch with request code, input, index).
package launcher;

public abstract class ResultLauncher {
    public abstract void launch(Integer requestCode, Object input, int index);
}
