// Stands for Material SideSheetBehavior.StateSettlingTracker (targetState, behavior, scheduled,
// settle = continue settling to the state).
package Q2;

public abstract class Runner {
    public int targetState;
    public Object behavior;
    public boolean scheduled;

    public abstract void settle(int state);
}
