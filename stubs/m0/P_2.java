// Stands for androidx.media3.common.ParserException.
package m0;

import androidx.media3.common.ParserException;

public class P_2 extends ParserException {
    public P_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
