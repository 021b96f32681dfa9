// Stands for a Material time-picker view whose pending update m() runs from a posted task.
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void m();
}
