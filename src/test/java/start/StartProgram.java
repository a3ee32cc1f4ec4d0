package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jz.jzdj.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric as Android would: the manifest's launcher activity, the main
 * looper run, then each activity the app starts. Prints every screen: its activity, its dialogs and
 * the ids and texts of the views that show. Run through README's start command.
 * System properties: start.steps ("tap:ID;type:ID=TEXT;back;wait:MS", run in order on the screen that
 * shows, and the host's steps of {@link Host}), start.fresh=true to forget what earlier starts stored
 * (target/start-state), start.link=URI to start the app from a link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartProgram.StoredStateApp.class)
public class StartProgram {
    static final File STATE = new File("target/start-state");

    /** The app's own App, with the disk state of the earlier start put back first, as a device keeps it. */
    public static class StoredStateApp extends App {
        @Override
        public void onCreate() {
            File prefs = new File(getDataDir(), "shared_prefs");
            if (Boolean.getBoolean("start.fresh")) {
                deleteTree(STATE);
            }
            copyTree(new File(STATE, "shared_prefs"), prefs);
            copyTree(new File(STATE, "files"), getFilesDir());
            super.onCreate();
        }
    }

    private final List<Activity> started = new ArrayList<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private Activity resumed;
    private boolean killed;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        StandInServer server = StandInServer.start(0, new File(STATE, "server.json"));
        System.setProperty("ccdj.server", server.baseUrl());
        System.out.println("stand-in server at " + server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Device.sign(app);
            Device.installWeChat(app);
            String link = System.getProperty("start.link", "");
            launch(link.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) : Host.view(link, app));
            String steps = System.getProperty("start.steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty() && !killed) {
                    runStep(step.trim());
                }
            }
            copyTree(new File(app.getDataDir(), "shared_prefs"), new File(STATE, "shared_prefs"));
            copyTree(app.getFilesDir(), new File(STATE, "files"));
        } finally {
            server.stop();
        }
    }

    private void launch(Intent intent) throws Exception {
        System.out.println("\n>>> start " + intent);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (resumed != null && !resumed.isFinishing()) {
            controllers.get(resumed).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        resumed = activity;
        started.add(activity);
        printScreen(" (as it opens)");
        settle();
    }

    /** Runs the main looper for a while, follows the activities the app starts, prints the screen. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
            if (current() != null && current() != resumed) {
                // The activity on top finished: the one below comes back, as Android resumes it.
                resumed = current();
                controllers.get(resumed).restart().resume();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        for (Activity a : started) {
            Intent n = shadowOf(a).getNextStartedActivity();
            next = next == null ? n : next;
        }
        printScreen("");
        if (ShadowProcess.wasKilled(android.os.Process.myPid())) {
            System.out.println(">>> the app ended its process");
            killed = true;
            return;
        }
        if (next != null) {
            if (next.getComponent() == null) {
                ResolveInfo r = app.getPackageManager().resolveActivity(next, 0);
                if (r == null) {
                    System.out.println(">>> the app sent an intent that no activity in the build takes: " + next + " " + next.getExtras());
                    return;
                }
                next.setClassName(app, r.activityInfo.name);
            }
            if (!app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println(">>> the app hands on to another app: " + Host.describe(next));
                return;
            }
            launch(next);
        }
    }

    private Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    private void printScreen(String when) {
        Activity a = current();
        System.out.println("=== screen" + when + ": " + (a == null ? "(no activity: the app has finished)" : a.getClass().getName()));
        if (a != null) {
            print(a.getWindow().getDecorView(), "  ");
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("=== dialog: " + d.getClass().getName());
                print(d.getWindow().getDecorView(), "  ");
            }
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("=== toast: " + toast);
        }
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? idName(v) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace("\n", " ") : null;
        boolean shown = id != null || (text != null && !text.isEmpty());
        if (shown) {
            System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                    + (text == null || text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), shown ? indent + "  " : indent);
            }
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void runStep(String step) throws Exception {
        System.out.println("\n>>> " + step);
        if (step.equals("back")) {
            Activity a = current();
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            long ms = Long.parseLong(step.substring(5));
            for (long t = 0; t < ms; t += 250) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }
        } else if (!Host.deliver(step, RuntimeEnvironment.getApplication())) {
            String arg = step.substring(step.indexOf(':') + 1);
            String idName = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
            View view = find(idName);
            if (view == null) {
                System.out.println(">>> no view #" + idName + " shows");
                return;
            }
            if (step.startsWith("tap:")) {
                view.performClick();
            } else if (step.startsWith("type:")) {
                ((EditText) view).setText(arg.substring(arg.indexOf('=') + 1));
            }
        }
        settle();
    }

    private View find(String idName) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        for (View root : roots) {
            int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
            id = id != 0 ? id : root.getResources().getIdentifier(idName, "id", "android");
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    static void copyTree(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File f : files) {
            if (f.isDirectory()) {
                copyTree(f, new File(to, f.getName()));
                continue;
            }
            try {
                Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void deleteTree(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteTree(f);
            }
        }
        dir.delete();
    }
}
