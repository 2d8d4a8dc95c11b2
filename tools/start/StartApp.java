/*
 * The start command's launcher (README, "Start the app"). It plays the host's part only: it starts
 * the backend stand-in on a free port and points the app at it (app.baseUrl / app.h5Url), lets
 * Robolectric create the application from the manifest, launches the launcher activity with the
 * MAIN/LAUNCHER intent and then lets the app move on by itself: it runs the main looper and the
 * clock, starts the activities that the app starts and finishes the ones that the app finishes, as
 * the system would. For each screen it reaches it prints the activity's class name and the texts
 * it shows (also those of a dialog or sheet window on top) and writes a PNG of it to target/screens.
 *
 * -Dstart.agreed=true starts as a phone whose user agreed to the privacy policy on an earlier run.
 * Not a test (surefire's default includes don't pick it up): run it with
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelriria.server.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private final File screensDir = new File("target/screens");
    private String lastScreen = "";
    private int screens;

    @BeforeClass
    public static void startBackend() {
        TestApp.pointAppAtBackend();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.agreed")) {
            TestApp.agreed();
        }
        screensDir.mkdirs();
        for (File old : screensDir.listFiles()) {
            old.delete();
        }
        System.out.println("Starting " + app.getClass().getName() + " (backend stand-in at " + TestApp.INSTANCE.getBackend().baseUrl() + ")");
        launch(TestApp.launcherIntent());

        // Up to a minute of the app's time; it stops once nothing has changed for ten seconds.
        long quietSince = SystemClock.uptimeMillis();
        for (int step = 0; step < 600 && SystemClock.uptimeMillis() - quietSince < 10_000; step++) {
            Thread.sleep(20); // the app's background threads (network) run meanwhile
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean moved = false;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                moved |= launch(next);
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    running.remove(controller);
                    moved = true;
                }
            }
            if (report() || moved) {
                quietSince = SystemClock.uptimeMillis();
            }
        }
        Activity top = top();
        System.out.println(top == null ? "The app has ended." : "The app waits on " + top.getClass().getName() + ".");
    }

    /** Starts the activity that the intent resolves to, as the system would. */
    private boolean launch(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("(no activity for " + intent + ")");
            return false;
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        running.add(Robolectric.buildActivity(type, intent).setup());
        return true;
    }

    private Activity top() {
        return running.isEmpty() ? null : running.get(running.size() - 1).get();
    }

    /** The windows of the top activity: its own, then the dialogs and sheets shown over it. */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity activity) throws Exception {
        Class<?> type = Class.forName("android.view.WindowManagerGlobal");
        Object global = type.getMethod("getInstance").invoke(null);
        Field field = type.getDeclaredField("mViews");
        field.setAccessible(true);
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        for (View root : new ArrayList<>((List<View>) field.get(global))) {
            if (root != decor && root.isShown() && activityOf(root.getContext()) == activity) {
                windows.add(root);
            }
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Prints and draws the screen when it differs from the last one reported. */
    private boolean report() throws Exception {
        Activity activity = top();
        if (activity == null) {
            return false;
        }
        List<View> windows = windows(activity);
        List<String> texts = new ArrayList<>();
        for (View root : windows) {
            collectTexts(root, texts);
        }
        String screen = activity.getClass().getName() + " " + windows.size() + " " + texts;
        if (screen.equals(lastScreen)) {
            return false;
        }
        lastScreen = screen;
        screens++;
        File png = new File(screensDir, String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
        draw(activity, windows, png);
        System.out.println();
        System.out.println("Screen " + screens + ": " + activity.getClass().getName()
                + (windows.size() > 1 ? " (with " + (windows.size() - 1) + " window(s) on top)" : ""));
        for (String text : texts) {
            System.out.println("  | " + text.replace("\n", "\n  | "));
        }
        System.out.println("  -> " + png.getPath());
        return true;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the windows in order at their places on the screen, dimming behind the dialogs that dim. */
    private static void draw(Activity activity, List<View> windows, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            Rect frame = new Rect(0, 0, root.getWidth(), root.getHeight());
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if (root != decor && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
                Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, width, height),
                        params.x, params.y, frame);
            }
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
