// Stands for a renamed library functional interface read through one method (current = the id).
package platform;

public interface IdSource {
    int current();
}
