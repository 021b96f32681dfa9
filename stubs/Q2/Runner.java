// Stands for Material SideSheetBehavior.StateSettlingTracker (targetState, behavior, scheduled,
// dragHelper = the behavior's ViewDragHelper, settle = continue settling to the state).
package Q2;

public abstract class Runner {
    public int targetState;
    public Object behavior;
    public boolean scheduled;
    public a0.ViewDragHelper dragHelper;

    public abstract void settle(int state);
}
