// Stands for okhttp3.FormBody.Builder (the real class is final, so this hands on to one).
package http;

import okhttp3.FormBody;

public final class FormBuilder {
    public final FormBody.Builder real = new FormBody.Builder();

    /** The int is the built app's default-argument mask: the default charset is used. */
    public FormBuilder(int mask) {
    }

    public FormBuilder add(String name, String value) {
        real.add(name, value);
        return this;
    }

    public FormBody build() {
        return real.build();
    }
}
