/*
 * Reads a networked media renderer's description XML and turns it into a Device for casting.
 * fetchDevice downloads the document with a shared HTTP client and pulls fields out with
 * extractTag. It resolves the AVTransport control URL against the base URL and returns null at any
 * step that fails. escapeXml and unescapeXml convert the five XML entities in each direction.
 */
package app.cinema.ui;

import java.io.EOFException;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DlnaUtils {
    /**
     * One client is shared by every fetch, built once with two timeouts of 3 and 5 seconds.
     */
    public static final b4.x_2 httpClient;

    static {
        b4.w_2 builder = new b4.w_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.x = d4.b_2.b(3L, unit);
        builder.y = d4.b_2.b(5L, unit);
        httpClient = new b4.x_2(builder);
    }

    public static final String escapeXml(String str) {
        // & must be replaced first. If it came later, it would re-escape the entities just
        // produced, so "<" would end up as "&amp;lt;".
        return R3.s_2.S(R3.s_2.S(R3.s_2.S(R3.s_2.S(R3.s_2.S(str, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;");
    }

    public static final Device fetchDevice(String locationUrl) throws EOFException {
        app.font.RequestBuilder requestBuilder = new app.font.RequestBuilder();
        requestBuilder.setUrl(locationUrl);
        requestBuilder.setMethod("GET", null);
        b4.z_2 request = new b4.z_2(requestBuilder.build());
        b4.D_2 response = new g4.j_2(httpClient, request).f();
        String body;
        try {
            b4.E_2 responseBody = response.v;
            body = responseBody != null ? responseBody.l() : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The response is closed when reading fails, and the original failure is rethrown.
                x3.A_2.g(response, th);
            }
        }
        String udn = "";
        if (body == null) {
            body = "";
        }
        x3.A_2.g(response, null);
        // An empty description yields null before any parsing is done.
        if (R3.s_2.P(body)) {
            return null;
        }
        String friendlyName = extractTag(body, "friendlyName");
        if (friendlyName == null) {
            friendlyName = "未知设备";
        }
        String udnTag = extractTag(body, "UDN");
        if (udnTag != null) {
            udn = udnTag;
        }
        String urlBaseTag = extractTag(body, "URLBase");
        String str;
        // A URLBase tag that is missing or blank makes baseUrl fall back to locationUrl.
        if (urlBaseTag == null || (str = R3.k.t0(urlBaseTag).toString()) == null) {
            str = null;
        } else if (R3.s_2.P(str)) {
            str = locationUrl;
        }
        String baseUrl = str == null ? locationUrl : str;
        // Only the first service block for which V finds "AVTransport" is used. When no block
        // matches, service ends null and the method returns null.
        Iterator iterator = R3.h_2.a(new R3.h_2("<service>(.*?)</service>", R3.i_2.DOT_MATCHES_ALL), body).iterator();
        String service;
        do {
            if (!iterator.hasNext()) {
                service = null;
                break;
            }
            R3.e_2 match = (R3.e_2) iterator.next();
            service = match.a().get(1);
        } while (!R3.k.V(service, "AVTransport", false));
        if (service == null) {
            return null;
        }
        String controlTag = extractTag(service, "controlURL");
        String controlPath;
        if (controlTag == null || (controlPath = R3.k.t0(controlTag).toString()) == null) {
            return null;
        }
        Object result;
        try {
            // The control path is resolved against baseUrl with the standard URL rules. For
            // example, "ctl" against a base ending in "/dev/desc.xml" gives ".../dev/ctl", while
            // "/ctl" replaces the whole base path.
            result = new URL(new URL(baseUrl), controlPath).toString();
        } catch (Throwable th) {
            result = f2.f_2.j(th);
        }
        // A malformed URL is caught and wrapped, and a wrapped failure becomes null, so a bad path
        // returns null instead of throwing.
        String controlUrl = (String) (result instanceof w3.c_2 ? null : result);
        if (controlUrl == null) {
            return null;
        }
        return new Device(unescapeXml(friendlyName), locationUrl, controlUrl, udn);
    }

    /**
     * &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<", the mirror of the order
     * escapeXml uses.
     */
    public static String unescapeXml(String str) {
        return R3.s_2.S(R3.s_2.S(R3.s_2.S(R3.s_2.S(R3.s_2.S(str, "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&apos;", "'"), "&amp;", "&");
    }

    public static String extractTag(String str, String tag) {
        String patternText = "<" + tag + "[^>]*>(.*?)</" + tag + ">";
        // Flag 32 is Pattern.DOTALL, so a value may span lines. [^>]* allows attributes on the
        // opening tag, and the lazy group returns the content of the first matching element only.
        Pattern patternCompile = Pattern.compile(patternText, 32);
        Matcher matcher = patternCompile.matcher(str);
        R3.e_2 match = k4.l.b(matcher, 0, str);
        if (match != null) {
            String value = match.a().get(1);
            if (value != null) {
                return R3.k.t0(value).toString();
            }
        }
        return null;
    }
}
