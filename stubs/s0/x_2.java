// Stands for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException (s =
// responseCode); the real exception is its cause.
package s0;

import androidx.media3.datasource.HttpDataSource;

public final class x_2 extends i_2 {
    public final int s;
    public final HttpDataSource.InvalidResponseCodeException real;

    public x_2(HttpDataSource.InvalidResponseCodeException e) {
        super(e.getMessage(), e, e.dataSpec, e.reason, e.type);
        this.s = e.responseCode;
        this.real = e;
    }
}
