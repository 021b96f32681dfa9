// Stands for kotlin.text.Regex seen under a second name (R3.h_2 is one).
package strings;

public interface Logger {
}
