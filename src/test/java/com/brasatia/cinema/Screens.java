package com.brasatia.cinema;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers shared by the start and the tests: the backend stand-in, screens, taps. */
final class Screens {
    private Screens() {
    }

    static server.CatalogueServer server;

    /** Starts the backend stand-in on loopback with the shipped sample catalogue; returns its base URL. */
    static String startServer() throws Exception {
        if (server == null) {
            server = new server.CatalogueServer("stubs/server/catalogue.json");
            server.start(0);
        }
        return server.baseUrl();
    }

    /** A stand-in of the caller's own, set as the line, on a copy of the sample catalogue changed by edit; the caller stops it. */
    static server.CatalogueServer serverWith(java.util.function.UnaryOperator<String> edit) throws Exception {
        File file = File.createTempFile("catalogue", ".json");
        file.deleteOnExit();
        java.nio.file.Files.writeString(file.toPath(), edit.apply(java.nio.file.Files.readString(new File("stubs/server/catalogue.json").toPath())));
        server.CatalogueServer own = new server.CatalogueServer(file.getPath());
        own.start(0);
        setBase(own.baseUrl());
        return own;
    }

    /** A returning user: base points at a fresh stand-in, the network is up and the privacy consent is given. */
    static void returningUser() throws Exception {
        setBase(startServer());
        connect();
        agree();
    }

    /** The privacy consent (version 1), as the start's dialog stores it. */
    static void agree() {
        RuntimeEnvironment.getApplication().getSharedPreferences("brasatia_consent", 0).edit().putInt("privacy_ver", 1).commit();
    }

    /** The host's network: Robolectric's default one has no internet capability. */
    static void connect() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Runs the main looper stepMs of its clock at a time, with a short real pause for the
     * stand-in's answers on OkHttp's threads, until done holds or steps run out; returns done.
     */
    static boolean settle(int steps, long stepMs, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMs));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** A fresh process: no line list or home page kept in memory by earlier tests' requests. */
    static void forgetLines() throws Exception {
        S3.B_2 fetch = app.cinema.ui.HomeDataCache.fetchJob;
        if (fetch != null) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> fetch.join(cont));
        java.lang.reflect.Field lines = app.cinema.ui.LineManager.class.getDeclaredField("serverLines");
        lines.setAccessible(true);
        // Requests of earlier tests still in flight may save the stand-in's lines: wait for quiet.
        for (int quiet = 0, i = 0; quiet < 3 && i < 50; i++) {
            quiet = lines.get(null) == null ? quiet + 1 : 0;
            lines.set(null, null);
            app.cinema.ui.HomeDataCache.cache = null;
            Thread.sleep(200);
        }
    }

    /** The app's own user setting for a custom site address. */
    static void setBase(String base) {
        RuntimeEnvironment.getApplication().getSharedPreferences("brasatia", Context.MODE_PRIVATE)
                .edit().putString("base", base).commit();
    }

    /** The app's cast search address (pref cast_search), pointed at the stand-in TV on loopback. */
    static void setSearch(String address) {
        RuntimeEnvironment.getApplication().getSharedPreferences("brasatia", Context.MODE_PRIVATE)
                .edit().putString("cast_search", address).commit();
    }

    static View root(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return a.getWindow().getDecorView();
    }

    static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        collect(a.getWindow().getDecorView(), b);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            b.append("[dialog]\n");
            collect(d.getWindow().getDecorView(), b);
        }
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    /** Clicks the view named by an id name or by its text, in a showing dialog first. */
    static boolean tap(Activity a, String what) {
        View r = root(a);
        int id = a.getResources().getIdentifier(what, "id", a.getPackageName());
        View v = id != 0 ? r.findViewById(id) : null;
        if (v == null && id != 0) v = a.findViewById(id);
        if (v == null) v = byText(r, what);
        if (v == null) v = byText(a.getWindow().getDecorView(), what);
        return v != null && v.performClick();
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            if (c != null && c.isClickable()) return c;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static File png(Activity a, String name) throws Exception {
        View root = root(a);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
