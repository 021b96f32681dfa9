// Stands for kotlin.text.Regex (see R3.h_2).
package text;

public class RegexMatcher extends R3.h_2 {
    public RegexMatcher(String pattern) {
        super(pattern);
    }
}
