// Stands for okhttp3.dnsoverhttps.DnsOverHttps's response reading (readResponse), which hands
// the answer bytes on to okhttp3.dnsoverhttps.DnsRecordCodec.
package parsing;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.dnsoverhttps.DnsRecordCodec;

public class ResponseParser {
    public static ArrayList parseResponse(Response response, String hostname) throws Exception {
        // Unlike okhttp's readResponse, this stub logs no warning when an uncached response came
        // over a protocol other than HTTP/2.
        try (Response closing = response) {
            if (!closing.isSuccessful()) {
                throw new IOException("response: " + closing.code() + " " + closing.message());
            }
            ResponseBody body = closing.body();
            if (body.contentLength() > DnsOverHttps.MAX_RESPONSE_SIZE) {
                throw new IOException("response size exceeds limit (" + DnsOverHttps.MAX_RESPONSE_SIZE + " bytes): " + body.contentLength() + " bytes");
            }
            return new ArrayList(DnsRecordCodec.INSTANCE.decodeAnswers(hostname, body.source().readByteString()));
        }
    }
}
