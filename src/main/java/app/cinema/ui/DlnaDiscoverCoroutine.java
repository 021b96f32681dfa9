/*
 * Finds UPnP/DLNA media renderers on the local network with SSDP and returns their device
 * descriptions. a() binds a fresh instance to its scope, and i() runs j() at once. j() blocks
 * while it does all the work: it takes a Wi-Fi multicast lock, sends M-SEARCH requests and listens
 * for replies until timeoutMs has passed. It then releases the lock, fetches each reply's LOCATION
 * URL through DlnaUtils.fetchDevice, and returns the devices without duplicates.
 */
package app.cinema.ui;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DlnaDiscoverCoroutine extends C3.j_2 implements I3.p_2 {
    public Object scope;
    public final Context context;
    /**
     * Length of the listening window in milliseconds, counted from after the searches are sent;
     * each single receive has its own 800 ms limit.
     */
    public final int timeoutMs;

    public DlnaDiscoverCoroutine(int timeoutMs, A3.d_2 continuation, Context context) {
        super(2, continuation);
        this.context = context;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        DlnaDiscoverCoroutine dlnaDiscoverCoroutine = new DlnaDiscoverCoroutine(this.timeoutMs, continuation, this.context);
        dlnaDiscoverCoroutine.scope = obj;
        return dlnaDiscoverCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        DlnaDiscoverCoroutine dlnaDiscoverCoroutine = (DlnaDiscoverCoroutine) a((S3.w_2) obj, (A3.d_2) obj2);
        return dlnaDiscoverCoroutine.j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        S3.w_2 coroutineScope = (S3.w_2) this.scope;
        Object systemService = this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager;
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        } else {
            wifiManager = null;
        }
        WifiManager.MulticastLock lock;
        if (wifiManager != null) {
            lock = wifiManager.createMulticastLock("example_dlna");
            if (lock != null) {
                // Not reference counted, so the single release() in the finally block frees it; a
                // failed acquire is swallowed and the search goes on without the lock.
                lock.setReferenceCounted(false);
                try {
                    lock.acquire();
                } catch (Throwable th) {
                    f2.f_2.j(th);
                }
            }
        } else {
            lock = null;
        }
        // Keeps each location URL once, in order of first reply, so a device answering both
        // targets and both repeats is fetched only once.
        LinkedHashSet<String> locations = new LinkedHashSet<>();
        // Send SSDP searches and collect the LOCATION headers of the answers until the timeout ends;
        // errors only end the search early.
        try {
            DatagramSocket datagramSocket = new DatagramSocket();
            int timeout = this.timeoutMs;
            try {
                // The short receive timeout lets the loop recheck the deadline; a receive started
                // just before the deadline can run up to 800 ms past it, so timeoutMs 3000 may end
                // near 3800 ms.
                datagramSocket.setSoTimeout(800);
                Iterable searchTargets = x3.k.d0(new String[]{"urn:schemas-upnp-org:device:MediaRenderer:1",
                        "urn:schemas-upnp-org:service:AVTransport:1"});
                // The search address, "host:port"; pref cast_search points it elsewhere (the start and
                // the tests: the stand-in TV on loopback).
                String[] address = AppSettings.getPrefs().getString("cast_search", "239.255.255.250:1900").split(":");
                // address[0] is the host, while address[1] is read only inside the guarded send,
                // so a value without a colon makes every send fail quietly and the loop just
                // listens until the deadline. An unresolvable host throws here and ends the search
                // with no locations.
                InetAddress byName = InetAddress.getByName(address[0]);
                Iterator iterator = searchTargets.iterator();
                while (iterator.hasNext()) {
                    // The HOST header always names the standard multicast address, even when the
                    // pref sends the packet elsewhere; MX: 2 lets responders delay their answer by
                    // up to 2 seconds.
                    byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                            + (String) iterator.next() + "\r\n\r\n").getBytes(R3.a_2.a);
                    Intrinsics.checkNotNullExpressionValue(request, "getBytes(...)");
                    // Each request goes out twice, so the two targets make four datagrams; a
                    // failed send goes to f2.f_2.j and the next one is still tried.
                    for (int n = 0; n < 2; n++) {
                        try {
                            datagramSocket.send(new DatagramPacket(request, request.length, byName, Integer.parseInt(address[1])));
                        } catch (Throwable th) {
                            f2.f_2.j(th);
                        }
                    }
                }
                byte[] buffer = new byte[2048];
                long deadline = System.currentTimeMillis() + timeout;
                while (System.currentTimeMillis() < deadline) {
                    // A new packet each time restores the full 2048-byte length, since receive()
                    // shrinks a packet's length to the last datagram's size; reply bytes past 2048
                    // are cut off.
                    DatagramPacket datagramPacket = new DatagramPacket(buffer, 2048);
                    try {
                        datagramSocket.receive(datagramPacket);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    byte[] data = datagramPacket.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                    String response = new String(data, 0, datagramPacket.getLength(), R3.a_2.a);
                    Pattern compile = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    Matcher matcher = compile.matcher(response);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    R3.e_2 match = k4.l.b(matcher, 0, response);
                    if (match != null) {
                        String location = match.a().get(1);
                        if (location == null) {
                            continue;
                        }
                        locations.add(R3.k.t0(location).toString());
                    }
                }
            } catch (Throwable th) {
                x3.A_2.g(datagramSocket, th);
                // After the socket goes to x3.A_2.g the throwable is rethrown; an Exception stops
                // at the outer catch, but an Error passes it once the lock is released.
                throw th;
            }
            x3.A_2.g(datagramSocket, null);
        } catch (Exception e) {
            // keep the locations found so far
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Throwable th) {
                    f2.f_2.j(th);
                }
            }
        }
        // Devices are keyed by their UDN, or by their description URL when the UDN is blank.
        LinkedHashMap<String, Device> devices = new LinkedHashMap<>();
        for (String url : locations) {
            Object result;
            try {
                // Fetches run one after another once listening is over; a thrown error goes to
                // f2.f_2.j, and a w3.c_2 or null result skips the URL.
                result = DlnaUtils.fetchDevice(url);
            } catch (Throwable th) {
                result = f2.f_2.j(th);
            }
            if (result instanceof w3.c_2) {
                result = null;
            }
            Device device = (Device) result;
            if (device == null) {
                continue;
            }
            String key = device.udn;
            if (R3.s_2.P(key)) {
                key = device.location;
            }
            // putIfAbsent keeps the first device stored under a key, so several URLs reporting the
            // same UDN give one entry, from the earliest reply.
            devices.putIfAbsent(key, device);
        }
        Collection<Device> collection = devices.values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        return x3.j_2.D0(collection);
    }
}
