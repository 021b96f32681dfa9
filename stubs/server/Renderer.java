// Stand-in for a TV (a UPnP MediaRenderer; no real device is rebuilt): a small HTTP server on loopback
// that serves its device description (description.xml, one AVTransport service) and answers the
// AVTransport SOAP actions the app sends, keeping the URI it was given and a play state. Its position
// follows its Play, Pause, Seek and clock within the length of the media it was given (the sum of the
// HLS playlist's #EXTINF), and it stops at the end. It answers an SSDP M-SEARCH that reaches its UDP
// port on loopback (search()) with its description's LOCATION; the manual TV entry reaches it too.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Renderer {
    private HttpServer http;
    private DatagramSocket ssdp;
    private String location;
    private final List<String> actions = new ArrayList<>();
    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";
    /** Media length, position at the last change and the clock then (ms); 0 length: unknown. */
    private long lengthMs;
    private long positionMs;
    private long since;

    /** Starts on 127.0.0.1 (port 0 takes a free port); returns the description URL. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        location = "http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml";
        ssdp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        DatagramSocket socket = ssdp;
        Thread answers = new Thread(() -> answerSearches(socket), "renderer-ssdp");
        answers.setDaemon(true);
        answers.start();
        return location;
    }

    /** The "host:port" its SSDP answers listen on (the app's cast search setting, pref cast_search). */
    public synchronized String search() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    private void answerSearches(DatagramSocket socket) {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buffer, buffer.length);
                socket.receive(in);
                String request = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                Matcher st = Pattern.compile("(?im)^ST:\\s*(\\S+)").matcher(request);
                if (!request.startsWith("M-SEARCH") || !st.find()) continue;
                byte[] out = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + location
                        + "\r\nST: " + st.group(1) + "\r\nUSN: uuid:test-tv::" + st.group(1) + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop(), or one answer lost
            }
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            ssdp.close();
        }
    }

    /** The SOAP actions received, in order (e.g. "SetAVTransportURI", "Play"). */
    public synchronized List<String> actions() {
        return new ArrayList<>(actions);
    }

    /** The CurrentURI of the last SetAVTransportURI. */
    public synchronized String uri() {
        return uri;
    }

    /** The position now; playing past the end stops there. */
    private long position() {
        if (state.equals("PLAYING")) {
            long now = System.currentTimeMillis();
            positionMs += now - since;
            since = now;
            if (lengthMs > 0 && positionMs >= lengthMs) {
                positionMs = lengthMs;
                state = "STOPPED";
            }
        }
        return positionMs;
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The length of an HLS playlist: the sum of its #EXTINF; 0 when it can't be read. */
    private static long length(String uri) {
        try (java.io.InputStream in = java.net.URI.create(uri).toURL().openStream()) {
            Matcher m = Pattern.compile("#EXTINF:([0-9.]+)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            double seconds = 0;
            while (m.find()) seconds += Double.parseDouble(m.group(1));
            return (long) (seconds * 1000);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher given = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>", Pattern.DOTALL).matcher(body);
        String media = given.find() ? given.group(1).replace("&amp;", "&") : "";
        long mediaLength = media.isEmpty() ? 0 : length(media);
        String answer;
        if (ex.getRequestURI().getPath().equals("/description.xml")) {
            answer = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                    + "<friendlyName>Test TV</friendlyName><UDN>uuid:test-tv</UDN><serviceList><service>"
                    + "<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
                    + "<controlURL>/avt</controlURL></service></serviceList></device></root>";
        } else {
            String soap = String.valueOf(ex.getRequestHeaders().getFirst("SOAPACTION"));
            String action = soap.substring(soap.indexOf('#') + 1).replace("\"", "");
            String out = "";
            synchronized (this) {
                actions.add(action);
                long at = position();
                if (action.equals("SetAVTransportURI")) {
                    uri = media;
                    lengthMs = mediaLength;
                    positionMs = 0;
                    state = "STOPPED";
                } else if (action.equals("Play") && !state.equals("PLAYING")) {
                    // Play after the end starts the media again.
                    positionMs = lengthMs > 0 && at >= lengthMs ? 0 : at;
                    since = System.currentTimeMillis();
                    state = "PLAYING";
                } else if (action.equals("Pause") && state.equals("PLAYING")) {
                    state = "PAUSED_PLAYBACK";
                } else if (action.equals("Seek")) {
                    Matcher target = Pattern.compile("<Target>(\\d+):(\\d+):(\\d+)").matcher(body);
                    if (target.find()) {
                        positionMs = (Long.parseLong(target.group(1)) * 3600 + Long.parseLong(target.group(2)) * 60
                                + Long.parseLong(target.group(3))) * 1000;
                        since = System.currentTimeMillis();
                        position();
                    }
                } else if (action.equals("Stop")) {
                    positionMs = 0;
                    state = "STOPPED";
                } else if (action.equals("GetTransportInfo")) {
                    out = "<CurrentTransportState>" + state + "</CurrentTransportState><CurrentTransportStatus>OK"
                            + "</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                } else if (action.equals("GetPositionInfo")) {
                    out = "<Track>1</Track><TrackDuration>" + time(lengthMs) + "</TrackDuration><TrackURI>"
                            + uri.replace("&", "&amp;") + "</TrackURI><RelTime>" + time(at) + "</RelTime>";
                } else if (action.equals("GetMediaInfo")) {
                    out = "<CurrentURI>" + uri.replace("&", "&amp;") + "</CurrentURI>";
                }
            }
            answer = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                    + "<u:" + action + "Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">" + out
                    + "</u:" + action + "Response></s:Body></s:Envelope>";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
