// Stands for androidx.media3.datasource.DataSpec.Builder (j = customData, a() = build()).
package s0;

import androidx.media3.datasource.DataSpec;

public final class k {
    public final DataSpec.Builder real;
    public Object j;

    k(DataSpec spec) {
        this.real = spec.buildUpon();
        this.j = spec.customData;
    }

    public l a() { return new l(real.setCustomData(j).build()); }
}
