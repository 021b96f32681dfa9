/*
 * Wraps one delegate, and the type tag fixed at construction picks its role. Tag 3 forwards HTTP
 * callbacks to a ResponseReceiver and other tags complete a Deferred. Tag 5 sends comment actions
 * to a ReplyPanel and other tags send them to a CommentPanel. The remaining methods cast the
 * delegate to an InputStream, ArrayPool, Device, DataSourceFactory or AudioRenderer, and fail with
 * ClassCastException on a mismatch. The Device methods drive a UPnP AVTransport renderer, each
 * building its arguments for sendAction, which POSTs a SOAP envelope and returns the reply text.
 */
package app.cache;

import text.Messages;

import hls.MediaSourceFactory;
import hls.MultivariantPlaylist;
import hls.PlaylistSource;
import hls.PlaylistTracker;

import recycler.ViewFlinger;

import upstream.DataSource;

import audio.EventDispatcher;

import kotlin.text.Charsets;

import strings.Logger;
import strings.StringKt;
import strings.StringsKt;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LambdaAdapter;

import app.cinema.ui.Comment;
import app.cinema.ui.CommentPanel;
import app.cinema.ui.Device;
import app.cinema.ui.DlnaUtils;
import app.cinema.ui.CommentTarget;
import app.cinema.ui.PlaylistAdFilter;
import app.cinema.ui.ReplyPanel;

import app.font.RequestBuilder;

import http.Callback;
import http.MediaType;
import http.MediaTypes;
import http.OkHttpClient;
import okhttp3.Request;
import http.RequestBody;
import http.Response;
import http.ResponseBody;

import internal.Util;

import base.ResultKt;

import connection.RealCall;

import source.DataSourceFactory;

import load.Options;
import load.StreamReader;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import response.ResponseResult;

import coroutines.Deferred;

import timing.Throttle;

import net.ResponseReceiver;

import stream.DataSourceProvider;
import stream.EndOfStreamException;

import result.DialogRef;
import result.Failure;

import stdlib.CloseableKt;
import stdlib.CollectionKt;

import media.AudioRenderer;
import media.ErrorRunnable;

import common.Strings;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MediaTransportAdapter implements StreamReader, Callback, MediaSourceFactory, DataSourceProvider {
    /**
     * Its runtime type must match the cast in whichever method is called; nothing checks this at
     * construction.
     */
    public final Object delegate;
    /**
     * Read by the switch in the HTTP callbacks and the comment-panel methods; 3 and 5 are the tags
     * those switches single out.
     */
    public final int type;

    public MediaTransportAdapter(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    private final void logMessage(String message) {
    }

    private final void reset() {
    }

    // Parses "h:mm:ss" or "mm:ss" (fractions dropped) into milliseconds.
    public static long parseTimeMillis(String str) {
        // Example: " 1:02:03.5" is trimmed and split on ':' into "1", "02" and "03.5".
        List parts = StringsKt.split(StringsKt.trim(str).toString(), new char[]{':'}, 0, 6);
        // An input without a colon, such as "90" or an empty string, gives 0.
        if (parts.size() < 2) {
            return 0L;
        }
        ArrayList arrayList = new ArrayList(CollectionKt.collectionSizeOrDefault(parts));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Only the part before any '.' is parsed, so "03.5" gives 3. A part that is not a
            // number counts as 0 instead of failing the whole parse.
            Long longOrNull = StringKt.toLongOrNull(StringsKt.substringBefore((String) it.next(), '.'));
            arrayList.add(Long.valueOf(longOrNull != null ? longOrNull.longValue() : 0L));
        }
        long seconds;
        if (arrayList.size() == 3) {
            // Three parts are hours, minutes and seconds: 1*3600 + 2*60 + 3 = 3723 s, returned as
            // 3723000 ms.
            long hours = ((Number) arrayList.get(0)).longValue() * 3600;
            long minutes = ((Number) arrayList.get(1)).longValue() * 60 + hours;
            seconds = ((Number) arrayList.get(2)).longValue() + minutes;
        } else {
            // Any count other than three reads the first two parts as minutes and seconds, so
            // "5:07" gives 307000. With four or more parts, the later ones are ignored.
            long minutes = ((Number) arrayList.get(0)).longValue() * 60;
            seconds = ((Number) arrayList.get(1)).longValue() + minutes;
        }
        return seconds * 1000;
    }

    public void setMediaUri(String str, String str2, String str3) throws EOFException {
        String str4;
        // The URL suffix, checked case-insensitively, decides first. For example, a URL ending in
        // ".MP4" gives video/mp4 whatever str3 says; str3 only matters when neither suffix
        // matches.
        if (StringsKt.endsWith(str, ".m3u8", true)) {
            str4 = "application/vnd.apple.mpegurl";
        } else if (StringsKt.endsWith(str, ".mp4", true)) {
            str4 = "video/mp4";
        } else if (str3.equalsIgnoreCase("hls") || str3.equalsIgnoreCase("m3u8")) {
            str4 = "application/vnd.apple.mpegurl";
        } else {
            str4 = "video/*";
        }
        // The title and URL are passed through escapeXml before going into the DIDL-Lite item.
        String escapeXml = DlnaUtils.escapeXml(str2);
        String escapedUrl = DlnaUtils.escapeXml(str);
        String metadata = Strings.wrap(new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>")
                .append(escapeXml)
                .append("</dc:title><upnp:class>object.item.videoItem</upnp:class><res protocolInfo=\"http-get:*:")
                .append(str4).append(":*\">"), escapedUrl, "</res></item></DIDL-Lite>");
        // The finished DIDL-Lite document is passed through escapeXml again, because it travels as
        // text inside CurrentURIMetaData rather than as nested elements.
        sendAction("SetAVTransportURI", "<CurrentURI>" + DlnaUtils.escapeXml(str) + "</CurrentURI><CurrentURIMetaData>" + DlnaUtils.escapeXml(metadata) + "</CurrentURIMetaData>");
    }

    public String getTransportState() {
        String empty = "";
        Object obj;
        // Any exception from sendAction is caught and kept as a Failure, which the next step turns
        // into null.
        try {
            obj = sendAction("GetTransportInfo", "");
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        String str = (String) (obj instanceof Failure ? null : obj);
        // A failed call and a reply with no CurrentTransportState tag both come back as an empty
        // string.
        if (str == null) {
            return "";
        }
        OkHttpClient okHttpClient = DlnaUtils.httpClient;
        String state = DlnaUtils.extractTag(str, "CurrentTransportState");
        return state != null ? state : empty;
    }

    @Override
    public DataSource createDataSource() {
        Logger logger = PlaylistAdFilter.adPathPattern;
        // The cast requires the factory built by the type-8 constructor to produce a
        // PlaylistSource. The result is wrapped in a LambdaAdapter with tag 16, like
        // createMediaSource does.
        DataSource createDataSource = ((DataSourceFactory) this.delegate).createDataSource();
        return new LambdaAdapter(16, (PlaylistSource) createDataSource);
    }

    @Override
    public DataSource createMediaSource(MultivariantPlaylist multivariantPlaylist, PlaylistTracker playlistTracker) {
        Logger logger = PlaylistAdFilter.adPathPattern;
        // Builds the playlist source directly from the playlist and tracker, then wraps it in the
        // same tag-16 LambdaAdapter as createDataSource.
        PlaylistSource source = new PlaylistSource(multivariantPlaylist, playlistTracker);
        return new LambdaAdapter(16, source);
    }

    public void onStop() {
        // Tag 5 does nothing here; any other tag posts a new, empty CommentTarget to the
        // CommentPanel.
        switch (this.type) {
            case 5:
                break;
            default: {
                CommentTarget event = new CommentTarget();
                ((CommentPanel) this.delegate).postComment(event);
                break;
            }
        }
    }

    public void seekTo(long j) throws EOFException {
        // Converts ms to an h:mm:ss REL_TIME target. For example, 3723000 gives 3723 s, which is 1
        // h, 2 min and 3 s, sent as "1:02:03"; hours are not zero-padded. The fraction of a second
        // is dropped.
        sendAction("Seek", "<Unit>REL_TIME</Unit><Target>" + String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((j / 1000) / 3600), Long.valueOf(((j / 1000) % 3600) / 60), Long.valueOf((j / 1000) % 60)}, 3)) + "</Target>");
    }

    public DialogRef getPositionInfo() {
        Object obj;
        try {
            obj = sendAction("GetPositionInfo", "");
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        String str = (String) (obj instanceof Failure ? null : obj);
        // Null when the call fails or when the reply has no RelTime tag.
        if (str == null) {
            return null;
        }
        OkHttpClient okHttpClient = DlnaUtils.httpClient;
        String str2 = DlnaUtils.extractTag(str, "RelTime");
        if (str2 == null) {
            return null;
        }
        String duration = DlnaUtils.extractTag(str, "TrackDuration");
        // A reply without TrackDuration gets a total of 0 ms, while the position is still
        // returned.
        String str3 = duration == null ? "0:00:00" : duration;
        Long position = parseTimeMillis(str2);
        Long total = parseTimeMillis(str3);
        return new DialogRef(position, total);
    }

    /**
     * Position and duration (ms) with the transport state, as the cast progress poll reads them.
     * The position part is null when getPositionInfo gives null; a failure of either query gives
     * null.
     */
    public kotlin.Pair<kotlin.Pair<Long, Long>, String> queryStatus() {
        try {
            DialogRef positionInfo = getPositionInfo();
            String transportState = getTransportState();
            // DialogRef's p and q carry the position and total in ms, as built by getPositionInfo.
            kotlin.Pair<Long, Long> position = positionInfo == null ? null
                    : new kotlin.Pair<>((Long) positionInfo.p, (Long) positionInfo.q);
            return new kotlin.Pair<>(position, transportState);
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public void onFailure(RealCall call, IOException iOException) {
        // With tag 3 the error goes straight to the receiver. Otherwise the Deferred is failed,
        // unless it was already cancelled, in which case the error is dropped.
        switch (this.type) {
            case 3:
                ((ResponseReceiver) this.delegate).onFailure(iOException);
                return;
            default:
                Deferred deferred = (Deferred) this.delegate;
                if (!deferred.isCancelled()) {
                    deferred.completeExceptionally(ResultKt.createFailure(iOException));
                }
                return;
        }
    }

    @Override
    public void onResponse(RealCall call, Response response) {
        // With tag 3 the receiver gets the raw response. Otherwise the Deferred is completed with
        // the response along with a ResponseResult built from it with tag 6.
        switch (this.type) {
            case 3:
                ((ResponseReceiver) this.delegate).onResponse(response);
                return;
            default:
                ResponseResult result = new ResponseResult(6, response);
                ((Deferred) this.delegate).complete(response, result);
                return;
        }
    }

    public void removeItem(Comment comment) {
        // Opens the comment's menu. For tag 5 this goes through the ReplyPanel's panel field, so
        // replies use the same menu as top-level comments.
        switch (this.type) {
            case 5:
                ((ReplyPanel) this.delegate).panel.showMenu(comment);
                return;
            default:
                ((CommentPanel) this.delegate).showMenu(comment);
                return;
        }
    }

    public void onAudioSinkError(Exception exc) {
        // The error is always logged. It reaches listeners only when the dispatcher has a Handler,
        // posted as an ErrorRunnable built with 1.
        androidx.media3.common.util.Log.w("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher eventDispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorRunnable(eventDispatcher, exc, 1));
        }
    }

    public boolean containsItem(Comment comment) {
        // Returns whatever likeComment returns, taken from the ReplyPanel's panel for tag 5 and
        // from the CommentPanel otherwise.
        switch (this.type) {
            case 5:
                return ((ReplyPanel) this.delegate).panel.likeComment(comment);
            default:
                return ((CommentPanel) this.delegate).likeComment(comment);
        }
    }

    public void resume() {
        // Asks the delegate panel to load its next page if it needs one: replies for tag 5,
        // comments otherwise.
        switch (this.type) {
            case 5:
                ((ReplyPanel) this.delegate).loadMoreIfNeeded();
                return;
            default:
                ((CommentPanel) this.delegate).maybeLoadMore();
                return;
        }
    }

    public void retryLoad() {
        // Only acts when loadState is 2; any other state is left alone. The state is set to 0
        // before the reload call, so that call starts from state 0 rather than 2.
        switch (this.type) {
            case 5: {
                ReplyPanel replyPanel = (ReplyPanel) this.delegate;
                if (replyPanel.loadState == 2) {
                    replyPanel.loadState = 0;
                    replyPanel.loadReplies(false);
                }
                return;
            }
            default: {
                CommentPanel commentPanel = (CommentPanel) this.delegate;
                if (commentPanel.loadState == 2) {
                    commentPanel.loadState = 0;
                    commentPanel.loadHot();
                }
                return;
            }
        }
    }

    public void refresh() {
        // Tag 5 reloads replies with loadReplies(true); other tags reload comments with
        // loadComments(false).
        switch (this.type) {
            case 5:
                ((ReplyPanel) this.delegate).loadReplies(true);
                return;
            default:
                ((CommentPanel) this.delegate).loadComments(false);
                return;
        }
    }

    public void insertItem(Comment comment) {
        // Tag 5 ignores the call; other tags open the comment's replies on the CommentPanel,
        // starting at 0.
        switch (this.type) {
            case 5:
                return;
            default:
                ((CommentPanel) this.delegate).showReplies(comment, 0);
                return;
        }
    }

    /**
     * Blocks the calling thread for the whole HTTP exchange. It returns the reply body, or "" when
     * there is none, and throws IllegalStateException when the renderer answers with an error
     * status.
     */
    public String sendAction(String action, String args) throws EOFException {
        // args is inserted into the envelope verbatim, so callers must escape any text in it, as
        // setMediaUri does. InstanceID is always 0.
        String envelope = Strings.wrap(new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n<s:Body><u:")
                .append(action).append(" xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\"><InstanceID>0</InstanceID>")
                .append(args).append("</u:"), action, "></s:Body>\n</s:Envelope>");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl(((Device) this.delegate).controlUrl);
        // The SOAPACTION header repeats the action name inside the AVTransport service URN, and
        // the action is also the element name in the body.
        requestBuilder.setHeader("SOAPACTION", "\"urn:schemas-upnp-org:service:AVTransport:1#" + action + "\"");
        requestBuilder.setHeader("Content-Type", "text/xml; charset=\"utf-8\"");
        MediaType mediaType = MediaTypes.get("text/xml; charset=utf-8");
        Charset charset = Charsets.UTF_8;
        // The body charset comes from the media type. Only if it declares none is ";
        // charset=utf-8" appended and UTF-8 used; if that re-parse throws, the body goes out with
        // a null media type.
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            // No charset in the content type: append UTF-8 and encode with it
            String withCharset = mediaType + "; charset=utf-8";
            mediaType = null;
            try {
                mediaType = MediaTypes.get(withCharset);
            } catch (IllegalArgumentException e) {
            }
        } else {
            charset = declaredCharset;
        }
        byte[] bytes = envelope.getBytes(charset);
        int length = bytes.length;
        // The offset is 0 and the count is the full array length, so the whole encoded envelope
        // becomes the request body.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        requestBuilder.setMethod("POST", new RequestBody(mediaType, length, bytes, 0));
        Request request = requestBuilder.build();
        OkHttpClient okHttpClient = DlnaUtils.httpClient;
        // Executed synchronously on the shared DlnaUtils client, to the Device's controlUrl set
        // above.
        Response execute = new RealCall(okHttpClient, request).execute();
        String string;
        try {
            // A missing body, or a null string from it, is treated as "", so the success check
            // below always has text to search.
            ResponseBody responseBody = execute.body;
            if (responseBody != null) {
                string = responseBody.string();
            } else {
                string = null;
            }
            if (string == null) {
                string = "";
            }
        } catch (Throwable th) {
            // If reading the body throws, the response is closed with that error attached and the
            // error is rethrown.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(execute, th);
            }
        }
        // The response is closed before the status is checked; only the body text read above is
        // used after this point.
        CloseableKt.closeFinally(execute, null);
        if (!execute.isSuccessful()) {
            OkHttpClient httpClient = DlnaUtils.httpClient;
            // The renderer's SOAP errorCode is used when the body has one. Otherwise the HTTP
            // status code is used, and that value ends the exception message.
            String errorCode = DlnaUtils.extractTag(string, "errorCode");
            String str = errorCode == null ? String.valueOf(execute.code) : errorCode;
            throw new IllegalStateException(Messages.concat("\u7535\u89c6\u8fd4\u56de\u9519\u8bef ", str));
        }
        return string;
    }

    public void removeFromCache(Comment comment) {
        // Starts a reply to the comment, through the ReplyPanel's panel for tag 5 and through the
        // CommentPanel otherwise.
        switch (this.type) {
            case 5:
                ((ReplyPanel) this.delegate).panel.replyTo(comment);
                return;
            default:
                ((CommentPanel) this.delegate).replyTo(comment);
                return;
        }
    }

    public void setItemSelected(Comment comment, boolean z) {
        // z adds the comment id to the set and false removes it. Tag 5 uses likedIds and redraws
        // with refresh; other tags use expandedIds and redraw with updateList.
        switch (this.type) {
            case 5: {
                ReplyPanel replyPanel = (ReplyPanel) this.delegate;
                int commentId = comment.commentId;
                if (z) {
                    replyPanel.likedIds.add(commentId);
                } else {
                    replyPanel.likedIds.remove(commentId);
                }
                replyPanel.refresh();
                return;
            }
            default: {
                CommentPanel commentPanel = (CommentPanel) this.delegate;
                int commentId = comment.commentId;
                if (z) {
                    commentPanel.expandedIds.add(commentId);
                } else {
                    commentPanel.expandedIds.remove(commentId);
                }
                commentPanel.updateList();
                return;
            }
        }
    }

    public void setSelectedId(String str) {
        switch (this.type) {
            case 5:
                break;
            default: {
                CommentPanel commentPanel = (CommentPanel) this.delegate;
                boolean equals = str.equals(commentPanel.sortKey);
                RecyclerView commentList = commentPanel.commentList;
                if (equals) {
                    // Same sort order: stop any running scroll and go back to the top
                    commentList.stopScroll();
                    commentList.scrollToPosition(0);
                    break;
                }
                // Any other key becomes the new sort. Expanded ids are cleared, comments reload,
                // and the list jumps to the top.
                commentPanel.sortKey = str;
                commentPanel.expandedIds.clear();
                commentPanel.loadComments(false);
                commentList.scrollToPosition(0);
                break;
            }
        }
    }

    @Override
    public int read(int i, byte[] bArr) throws IOException {
        int i2 = 0;
        int i3 = 0;
        while (i2 < i && (i3 = ((InputStream) this.delegate).read(bArr, i2, i - i2)) != -1) {
            i2 += i3;
        }
        // Only an end of stream reached before any byte was read throws; a partial read returns
        // its count.
        if (i2 != 0 || i3 != -1) {
            return i2;
        }
        throw new EndOfStreamException();
    }

    @Override
    public short readUnsignedByte() throws IOException {
        int read = ((InputStream) this.delegate).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left operand first, so bytes 0x12 then 0x34 give 0x1234
        // (4660).
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public long skip(long j) throws IOException {
        if (j < 0) {
            return 0;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = ((InputStream) this.delegate).skip(j2);
            // A skip of 0 or less does not by itself mean end of stream. One byte is read to tell
            // the two apart: -1 stops the loop, and any other byte counts as one skipped.
            if (skip <= 0) {
                if (((InputStream) this.delegate).read() == -1) {
                    break;
                }
                j2--;
            } else {
                j2 -= skip;
            }
        }
        return j - j2;
    }

    /**
     * Tag 8 builds its own DataSourceFactory (14) for createDataSource; every other tag gets a
     * Throttle of 500L.
     */
    public MediaTransportAdapter(int i) {
        this.type = i;
        switch (i) {
            case 8:
                this.delegate = new DataSourceFactory(14);
                return;
            default:
                this.delegate = new Throttle(500L);
                return;
        }
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.delegate;
        // The 64 KiB buffer is borrowed from the ArrayPool and handed back in the finally block,
        // whether the copy succeeds or fails.
        byte[] buffer = arrayPool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                // Errors from this close are ignored; after a successful copy the stream was
                // already closed above.
                try {
                    outputStream.close();
                } catch (IOException e2) {
                }
            }
            arrayPool.put(buffer);
        }
        return z;
    }
}
