// Stands for androidx.activity.result's registry host (owner).
package host;

public class ResultHost {
    public Object owner;
}
