// Stands for androidx.media3.datasource.FileDataSource.Factory.
package s0;

import androidx.media3.datasource.FileDataSource;

public final class r_2 implements g_2 {
    public final FileDataSource.Factory real = new FileDataSource.Factory();

    @Override
    public h_2 o() { return h_2.of(real.createDataSource()); }
}
