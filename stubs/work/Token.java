// Stands for androidx.work.impl.StartStopToken.
package work;

public class Token {
}
