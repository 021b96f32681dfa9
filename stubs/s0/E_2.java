// Stands for androidx.media3.datasource.TransferListener.
package s0;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class E_2 implements TransferListener {
    public final TransferListener real;

    public E_2(TransferListener real) { this.real = real; }

    @Override public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) { real.onTransferInitializing(source, dataSpec, isNetwork); }
    @Override public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) { real.onTransferStart(source, dataSpec, isNetwork); }
    @Override public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) { real.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred); }
    @Override public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) { real.onTransferEnd(source, dataSpec, isNetwork); }
}
