// Stands for okhttp3.MediaType.Companion (get).
package http;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static MediaType get(String value) {
        return new MediaType(okhttp3.MediaType.get(value));
    }
}
