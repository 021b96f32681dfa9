// Stands for okhttp3.Dns (lookup renamed a).
package b4;

import java.net.InetAddress;
import java.util.List;

public interface m_2 extends okhttp3.Dns {
    List a(String hostname);

    @Override
    default List<InetAddress> lookup(String hostname) {
        return a(hostname);
    }
}
