// Stand-in for a TV (a UPnP MediaRenderer; no real device is rebuilt): a small HTTP server on loopback
// that serves its device description (description.xml, one AVTransport service) and answers the
// AVTransport SOAP actions the app sends, keeping the URI it was given and a play state. The app
// reaches it only through its manual TV entry (pref cast_manual); nothing here answers SSDP.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Renderer {
    private HttpServer http;
    private final List<String> actions = new ArrayList<>();
    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";

    /** Starts on 127.0.0.1 (port 0 takes a free port); returns the description URL. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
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

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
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
                if (action.equals("SetAVTransportURI")) {
                    Matcher m = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>", Pattern.DOTALL).matcher(body);
                    uri = m.find() ? m.group(1).replace("&amp;", "&") : "";
                    state = "STOPPED";
                } else if (action.equals("Play")) {
                    state = "PLAYING";
                } else if (action.equals("Pause")) {
                    state = "PAUSED_PLAYBACK";
                } else if (action.equals("Stop")) {
                    state = "STOPPED";
                } else if (action.equals("GetTransportInfo")) {
                    out = "<CurrentTransportState>" + state + "</CurrentTransportState><CurrentTransportStatus>OK"
                            + "</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                } else if (action.equals("GetPositionInfo")) {
                    out = "<Track>1</Track><TrackDuration>0:00:10</TrackDuration><TrackURI>" + uri.replace("&", "&amp;")
                            + "</TrackURI><RelTime>0:00:01</RelTime>";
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
