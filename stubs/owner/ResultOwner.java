// Stands for androidx.activity.result.ActivityResultRegistryOwner's holder (launcher).
package owner;

public class ResultOwner {
    public Object launcher;
}
