// Stands for androidx.media3.datasource.HttpDataSource.HttpDataSourceException.
package s0;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;

public class i_2 extends HttpDataSource.HttpDataSourceException {
    public i_2(String message, IOException cause, DataSpec dataSpec, int errorCode, int type) {
        super(message, cause, dataSpec, errorCode, type);
    }
}
