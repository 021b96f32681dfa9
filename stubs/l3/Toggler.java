// Stands for a Material text-field end-icon helper whose visibility is set (setVisible).
package l3;

public interface Toggler {
    void setVisible(boolean visible);
}
