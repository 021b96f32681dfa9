// Stands for an androidx.core view base class extended by PrimaryView/SecondaryView (no members used).
package R;

public abstract class C_2 {
}
