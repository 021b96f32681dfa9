package com.brasatia.cinema;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app as a user would, under Robolectric (its host here). It starts the
 * backend stand-in on loopback with the sample catalogue, points the app's `base` setting at it,
 * starts the stand-in TV and points the app's cast search (pref cast_search) at it, launches the
 * launcher activity (SplashActivity), and after each step saves a PNG of the screen under
 * target/screens/ and prints the screen's visible texts. It taps nothing by itself:
 * -Dtaps="text or view id name,..." taps those in order ("back" presses Back; "wait" runs on as a
 * user who watches, until a dialog opens or 90 s of the app's clock have passed, then settles again) (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    private int shot;
    private String lastToast;
    private final List<ActivityController<?>> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        String base = Screens.startServer();
        Screens.setBase(base);
        Screens.connect();
        server.Renderer tv = new server.Renderer();
        tv.start(0);
        Screens.setSearch(tv.search());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        stack.add(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        settle();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) continue;
            System.out.println(">>> tap: " + tap.trim());
            if (tap.trim().equals("back")) top().onBackPressed();
            else if (tap.trim().equals("wait")) Screens.settle(900, 100, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            else if (!Screens.tap(top(), tap.trim())) System.out.println("!!! nothing to tap: " + tap.trim());
            try {
                settle();
            } catch (RuntimeException e) {
                System.out.println("!!! the app stopped: " + e);
                e.printStackTrace(System.out);
                return;
            }
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and background work until the screen stops changing, then shows it. */
    private void settle() throws Exception {
        String last = null;
        int same = 0;
        for (int i = 0; i < 400 && same < 15; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shoot();
                stack.add(Robolectric.buildActivity(cls, next).setup());
                same = 0;
                continue;
            }
            while (stack.size() > 1 && top().isFinishing()) stack.remove(stack.size() - 1);
            String now = Screens.texts(top());
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
        shoot();
    }

    private void shoot() throws Exception {
        Activity a = top();
        String name = String.format("%02d-%s", ++shot, a.getClass().getSimpleName());
        File f = Screens.png(a, name);
        System.out.println("=== screen " + name + " (" + f + ")");
        System.out.println(Screens.texts(a));
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("[toast] " + (lastToast = toast));
    }
}
