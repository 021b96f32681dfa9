// Stands for androidx.media3.datasource.DataSource.Factory (o = createDataSource).
package s0;

import androidx.media3.datasource.DataSource;

public interface g_2 extends DataSource.Factory {
    h_2 o();

    @Override
    default DataSource createDataSource() { return o(); }
}
