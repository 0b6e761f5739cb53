/*
 * Launches the app's launcher activity under Robolectric with native graphics, optionally signed
 * in first, and follows at most one activity that the launcher starts. It then prints the final
 * screen's class name, visible texts and bottom-bar titles, and draws its window into a PNG. start
 * runs these steps in order, and print walks the view tree recursively.
 */
package com.peltetia.blisslive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltetia.blisslive.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn test -Dtest=StartApp): starts the stand-in server, launches the launcher
 * activity under Robolectric as a signed-in user (-Dstart.user=u1001, or -Dstart.user= for a new
 * user), prints what the screen shows and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Harness.server();
        // With no property set, the run signs in as u1001. An empty value skips sign-in, so the
        // app starts as a new user.
        String user = System.getProperty("start.user", "u1001");
        if (!user.isEmpty()) {
            Harness.signIn(user);
        }
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is read.
        android.app.Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition passed here is always false.
        Harness.idleUntil(() -> false);
        // Only one hop is followed. If the launcher started another activity, that activity is
        // built from the same intent, extras included. A further activity started by it is not
        // followed.
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), next).setup().get();
            Harness.idleUntil(() -> false);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // Math.max keeps both sizes at least 1, because createBitmap rejects zero. A window that
        // was never measured gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist in the
        // working directory.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The bottom bar prints its menu titles on one line, for example "Bottom bar: [A] [B]".
        // Its children are still walked below.
        if (view instanceof BottomNavigationView) {
            android.view.Menu menu = ((BottomNavigationView) view).getMenu();
            StringBuilder items = new StringBuilder("Bottom bar:");
            for (int i = 0; i < menu.size(); i++) {
                items.append(" [").append(menu.getItem(i).getTitle()).append(']');
            }
            System.out.println(items);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited depth-first in child order, so printed lines follow the layout
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
