// Stands for two classes R8 gave one name: androidx.media3.datasource.okhttp.OkHttpDataSource.Factory
// (q = default request properties, r = call factory, s = user agent) and
// com.google.android.material.motion.MaterialBackOrchestrator (q = back callback delegate,
// r = back handler, s = view).
package f2;

public class m_2 {
    public Object q;
    public Object r;
    public Object s;

    public m_2(Object callFactory) {
        this.q = new c_2();
        this.r = callFactory;
    }

    public m_2(Object backHandler, Object view) {
        this.q = new c3.d_2();
        this.r = backHandler;
        this.s = view;
    }
}
