/*
 * run resolves and starts the first activity through start. After every tap, and once more at the
 * end, it lets settle run the main looper and follow each activity the app starts. It then prints
 * visible texts through print and collect and draws the decor view into a bitmap.
 */
package com.welsatra.card.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The README's start command (not part of the test suite): the host's part. It starts the backend
 * stand-in, creates the Application from the manifest, starts the launcher activity or the one
 * that -Durl resolves to, taps the views named in -Dtap (ids, comma-separated; each tap follows
 * the activity it starts), then prints the activity shown and its visible texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        BackendServer.start();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String url = System.getProperty("url", "");
        // An empty url means the launcher entry. Otherwise a VIEW intent with the url, limited to
        // this package, lets the manifest's intent filters pick the activity.
        Intent intent = url.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(pkg);
        ResolveInfo info = pm.resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalArgumentException("no activity for " + intent);
        }
        // Naming the resolved class makes the intent explicit, which start needs to load the class
        // by name.
        Activity activity = start(intent.setClassName(pkg, info.activityInfo.name));
        // Splitting an empty property gives one empty string, which the check below skips, as it
        // does the empty parts from doubled commas.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", pkg));
            if (view == null) {
                throw new IllegalArgumentException("no view " + id + " in " + activity.getClass().getSimpleName());
            }
            System.out.println("tap " + id);
            view.performClick();
            // Settling after each tap makes the next id be looked up in whatever activity this tap
            // led to.
            activity = settle(activity);
        }
        // Runs even with no taps, so work the first activity posts, and any activity it starts,
        // show up in the output.
        activity = settle(activity);
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Only the most recently created dialog is checked, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // createBitmap rejects zero sizes, so an unmeasured root still gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException when the manifest names an activity the test build lacks;
        // settle catches it and keeps the current activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start " + intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper for up to 6 s of app time, following each activity that is started. */
    private static Activity settle(Activity activity) throws ClassNotFoundException {
        // 60 steps of 100 ms give 6 s of looper time and, with the 20 ms sleep per step, about 1.2
        // s of real time for background threads.
        for (int i = 0; i < 60; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Each step takes at most one started intent off the queue.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // An implicit intent is resolved against the manifest and made explicit.
                if (next.getComponent() == null) {
                    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                    next.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
                }
                try {
                    activity = start(next);
                } catch (ClassNotFoundException e) {
                    System.out.println("  (no such activity in the build: " + e.getMessage() + ")");
                }
            }
            sleep();
        }
        return activity;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void print(View view, String indent) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        for (String text : texts) {
            System.out.println(indent + "  text: " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is hidden, so a hidden group is skipped
        // together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            texts.add(id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
