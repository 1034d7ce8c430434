/*
 * Launches the app as a device would, once the backend replacement is running. All output goes
 * into one StringBuilder: collectTexts appends the dialog's texts first and the final screen's
 * texts after, so the printout and target/start.txt list them in that order. When agreeing to the
 * dialog starts another activity, that activity replaces the launcher one, and the final texts and
 * the screenshot come from it. Between the launch and the dump, the main looper is idled for eight
 * seconds of wall time.
 */
package com.sydafen.yz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test (surefire's default includes skip it): starts the backend replacement and then the
 * app's MAIN/LAUNCHER activity under Robolectric; agrees to the privacy dialog shown on a first
 * launch, prints the texts of the screen that follows (also to target/start.txt) and writes
 * target/start.png. Run it with ./start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Backend.INSTANCE.start();
        Context app = RuntimeEnvironment.getApplication();
        // The package manager answers from the manifest and returns null when no MAIN/LAUNCHER
        // activity is declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder("== started " + launch.getComponent().flattenToShortString() + "\n");
        // a first launch shows the privacy dialog: print it, agree, and follow to the next screen
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // getLatestDialog returns null when no dialog was created, and isShowing leaves out one
        // that was already dismissed.
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), screen.append("== dialog\n"));
            dialog.findViewById(R.id.iv_ok_bg).performClick();
            // If agreeing starts no activity, the report and the screenshot stay on the first
            // activity.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nc = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(nc, next).setup().get();
                screen.append("== then ").append(next.getComponent().flattenToShortString()).append('\n');
            }
        }
        // The looper runs every 50 ms for 8 s of real time, so callbacks posted from other threads
        // are run while that time passes.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        View decor = activity.getWindow().getDecorView();
        collectTexts(decor, screen);
        System.out.print(screen);
        java.nio.file.Files.writeString(java.nio.file.Path.of("target/start.txt"), screen);
        // The decor view must have a nonzero width and height, since createBitmap throws for sizes
        // of zero or less.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot " + out.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
    }

    private static void collectTexts(View v, StringBuilder out) {
        // isShown also checks every ancestor, so a hidden view and its whole subtree are skipped.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Each line carries the view's class name before its text, e.g. "  TextView: 杭州".
            out.append("  ").append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }
}
