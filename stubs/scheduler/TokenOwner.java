// Stands for a scheduler that owns a start/stop token registry (registry).
package scheduler;

public class TokenOwner {
    public Object registry;
}
