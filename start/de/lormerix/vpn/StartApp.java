/*
 * Builds the backend from stubs/backend under the Maven basedir, points the app's stored URLs at
 * it, and launches MainActivity with a launcher intent. Each screen is captured by show(), which
 * walks the visible view tree for texts and draws the decor view into a PNG. runUntil advances the
 * main looper and real time together so that background replies can arrive. The terms dialog is
 * handled only when one is showing, and the backend is stopped at the end.
 */
package de.lormerix.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import de.lormerix.vpn.AgentActivity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as a device would (MyApplication, then MainActivity from its
 * launcher intent) against the backend stand-in on 127.0.0.1, and writes what each screen shows:
 * its texts on the console and a picture in target/screens. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(new File(System.getProperty("basedir"), "stubs/backend"));
        backend.configureApp();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("de.lormerix.vpn", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        show("1-splash", activity.getWindow().getDecorView());

        runUntil(() -> activity.mainLayout.getVisibility() == View.VISIBLE);
        show("2-main", activity.getWindow().getDecorView());
        // getLatestDialog may give null or a dialog that was already dismissed, so both cases are
        // checked before the agree click.
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            show("3-terms-dialog", terms.getWindow().getDecorView());
            terms.findViewById(R.id.btn_agree).performClick();
            runUntil(() -> !terms.isShowing());
            show("4-main-after-agree", activity.getWindow().getDecorView());
        }
        backend.stop();
    }

    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms looper time plus a 10 ms sleep, about 10 s in all; the
        // sleep lets other threads, such as HTTP calls, finish. It returns without error if the
        // condition never holds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    static void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== screen " + name + ":" + texts);
        // A view that was never laid out is 0 by 0, and createBitmap rejects zero sizes, so each
        // side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   picture: target/" + out.getPath());
    }

    static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees add
        // no text.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
