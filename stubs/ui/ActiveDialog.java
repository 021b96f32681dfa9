// Stands for a dialog reference held by an androidx helper (dismiss).
package ui;

public interface ActiveDialog {
    void dismiss();
}
