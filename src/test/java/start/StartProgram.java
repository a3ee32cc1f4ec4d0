/*
 * Runs the app under Robolectric as a scripted session: it launches the launcher activity or the
 * activity that takes start.link, then runs each step from start.steps. After every launch and
 * every step, settle runs the main looper, follows activity starts and finishes, and prints the
 * screen. The started list holds every launched activity in order, and current() is the newest one
 * still alive. The resumed field tracks the activity whose controller was last resumed, and killed
 * stops the step loop. Stored prefs and files are copied into the app before App.onCreate runs and
 * copied back after the last step, so consecutive runs continue where the last one stopped.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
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
 * System properties: start.steps ("tap:ID;tap:ID#N;tap:\"TEXT\";type:ID=TEXT;swipe:ID=up;back;wait:MS",
 * run in order on the screen that shows, and the host's steps of {@link Host}), start.fresh=true to
 * forget what earlier starts stored (target/start-state), start.link=URI to start the app from a link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartProgram.StoredStateApp.class, shadows = WebPagePart.AllScriptsWebView.class)
public class StartProgram {
    static final File STATE = new File("target/start-state");

    /** The app's own App, with the disk state of the earlier start put back first, as a device keeps it. */
    public static class StoredStateApp extends App {
        /**
         * The copy comes before super.onCreate so the app's startup already reads the stored
         * preferences and files; with start.fresh the whole tree, server.json included, is deleted
         * first.
         */
        @Override
        public void onCreate() {
            File prefs = new File(getDataDir(), "shared_prefs");
            if (Boolean.getBoolean("start.fresh")) {
                deleteTree(STATE);
            }
            // copyTree returns at once when the source is missing, so a first run starts empty;
            // files already present in the target are overwritten by name.
            copyTree(new File(STATE, "shared_prefs"), prefs);
            copyTree(new File(STATE, "files"), getFilesDir());
            super.onCreate();
        }
    }

    /**
     * Every activity ever launched, in start order, never removed; current() scans it from the
     * end.
     */
    private final List<Activity> started = new ArrayList<>();
    /**
     * Each activity's controller, used to pause and stop an activity that gets covered and to
     * restart and resume it when it comes back.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /**
     * Compared with current() each looper round: when they differ, the activity on top has
     * finished.
     */
    private Activity resumed;
    /**
     * Set once the app kills its own process; the remaining steps are skipped, but state is still
     * saved.
     */
    private boolean killed;
    private final WebPagePart web = new WebPagePart();

    @Test
    public void start() throws Exception {
        // start.log routes android.util.Log output to standard output.
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        // Port 0 lets the server take a free port; WebPagePart.load reads ccdj.server to redirect
        // page fetches to it.
        StandInServer server = StandInServer.start(0, new File(STATE, "server.json"));
        System.setProperty("ccdj.server", server.baseUrl());
        System.out.println("stand-in server at " + server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Signing and the other app's install happen before the first launch, so checks made
            // at startup already see them.
            Device.sign(app);
            Device.installWeChat(app);
            String link = System.getProperty("start.link", "");
            // Host.view throws when no activity takes the link, which ends the run before any
            // step.
            launch(link.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) : Host.view(link, app));
            String steps = System.getProperty("start.steps", "");
            // Steps are split on every ';', so no step text can contain one; empty pieces, such as
            // one after a trailing ';', are skipped.
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty() && !killed) {
                    runStep(step.trim());
                }
            }
            // Reached only when no step threw: a failing step leaves the stored state as it was,
            // while finally still stops the server.
            copyTree(new File(app.getDataDir(), "shared_prefs"), new File(STATE, "shared_prefs"));
            copyTree(app.getFilesDir(), new File(STATE, "files"));
        } finally {
            server.stop();
        }
    }

    /**
     * Needs an intent with an explicit component; settle sets one on implicit intents before
     * calling here.
     */
    private void launch(Intent intent) throws Exception {
        System.out.println("\n>>> start " + intent);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The covered activity is stopped only if it is still running; a finishing one is left for
        // Android's own teardown.
        if (resumed != null && !resumed.isFinishing()) {
            controllers.get(resumed).pause().stop();
        }
        // setup() takes the activity through create, start and resume, so the first print shows
        // its initial layout, and settle then lets it load.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        resumed = activity;
        started.add(activity);
        printScreen(" (as it opens)");
        // settle may call launch again, so a chain of starts is followed until none is pending.
        settle();
    }

    /** Runs the main looper for a while, follows the activities the app starts, prints the screen. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
            web.tick(current());
            if (current() != null && current() != resumed) {
                // The activity on top finished: the one below comes back, as Android resumes it.
                handResult(resumed, current());
                resumed = current();
                // The uncovered activity was stopped when it got covered, so it is restarted
                // before it resumes.
                controllers.get(resumed).restart().resume();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // Starts can be queued on the application or on any activity; the application's queue
        // wins, then the earliest activity in started order, and only one start is followed per
        // settle.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (Activity a : started) {
            Intent n = shadowOf(a).getNextStartedActivity();
            next = next == null ? n : next;
        }
        printScreen("");
        // Checked after printing, so the last screen still shows before the run ends its steps.
        if (ShadowProcess.wasKilled(android.os.Process.myPid())) {
            System.out.println(">>> the app ended its process");
            killed = true;
            return;
        }
        // A permission request is not launched: the screen stays, and the allow step answers it.
        if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            System.out.println(">>> the app asks for " + java.util.Arrays.toString(next.getStringArrayExtra(
                    "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " (the step allow grants them)");
        } else if (next != null) {
            // Implicit intents are resolved against this build's package manager; an intent
            // nothing takes is reported and not followed.
            if (next.getComponent() == null) {
                ResolveInfo r = app.getPackageManager().resolveActivity(next, 0);
                if (r == null) {
                    System.out.println(">>> the app sent an intent that no activity in the build takes: " + next + " " + next.getExtras());
                    return;
                }
                next.setClassName(app, r.activityInfo.name);
            }
            // A start aimed at another package is only described; the app's own screen stays
            // current.
            if (!app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println(">>> the app hands on to another app: " + Host.describe(next));
                return;
            }
            launch(next);
        }
    }

    /**
     * Returns null once every activity has finished or been destroyed, which printScreen reports
     * as the app having finished.
     */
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
        // Dialogs are printed after the activity, and only those still showing; the toast line
        // repeats the latest toast of the run, even an old one.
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
        // A resource id carries a nonzero package byte (0x7f0a0012 >>> 24 is 0x7f), whereas ids
        // from View.generateViewId stay below that, so generated ids are not printed.
        String id = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? idName(v) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace("\n", " ") : null;
        // A view with neither an id nor text is not printed, and its children keep the parent's
        // indent, so only meaningful views nest.
        boolean shown = id != null || (text != null && !text.isEmpty());
        if (shown) {
            System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                    + (text == null || text.isEmpty() ? "" : " \"" + text + "\""));
        }
        // Web views get the page text that WebPagePart recorded for them.
        if (v instanceof android.webkit.WebView && web.page((android.webkit.WebView) v) != null) {
            System.out.println(indent + "  page: " + web.page((android.webkit.WebView) v));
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
            // An id that the resources cannot name gives null, so the view counts as having no id,
            // both here and in find.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The order of checks matters: back and wait first, then the page's and user's steps, then the
     * host's, and only then view steps. Every step, including an unknown one, ends in settle.
     */
    private void runStep(String step) throws Exception {
        System.out.println("\n>>> " + step);
        if (step.equals("back")) {
            // The key goes to the window on top: the last dialog that shows, else the activity.
            android.view.Window.Callback a = current();
            // Among showing dialogs, the last in the shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    a = d;
                }
            }
            // Both key down and key up are sent, as a hardware key sends them, since back handling
            // may act on either.
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            // Time advances in 250 ms slices rounded up: wait:600 runs three slices, 750 ms.
            long ms = Long.parseLong(step.substring(5));
            for (long t = 0; t < ms; t += 250) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }
        } else if (web.step(current(), step)) {
            // the web page's part, or the user's answer to a system request
        } else if (!Host.deliver(step, RuntimeEnvironment.getApplication())) {
            // The argument is everything after the first ':'; a step without ':' uses the whole
            // step.
            String arg = step.substring(step.indexOf(':') + 1);
            // For a quoted target the '=' search starts after the closing quote, so the text may
            // itself contain '=': for type:"a=b"=x the target is "a=b" and the typed text is x.
            int eq = arg.indexOf('=', arg.startsWith("\"") ? arg.indexOf('"', 1) + 1 : 0);
            String target = eq < 0 ? arg : arg.substring(0, eq);
            View view = find(target);
            if (view == null) {
                System.out.println(">>> no view " + (target.startsWith("\"") ? "" : "#") + target + " shows");
                return;
            }
            if (step.startsWith("tap:")) {
                // A touch reaches the view itself if it takes clicks, else its nearest ancestor that does.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                // A step with a prefix other than tap, type or swipe finds its view and does
                // nothing with it.
                view.performClick();
            } else if (step.startsWith("type:")) {
                ((EditText) view).setText(arg.substring(eq + 1));
            } else if (step.startsWith("swipe:")) {
                swipe(view, arg.substring(eq + 1));
            }
        }
        settle();
    }

    /** The result of a finished activity goes to the one below, when that one started it for a result. */
    private static void handResult(Activity finished, Activity below) {
        try {
            // Robolectric throws a NullPointerException with "No intent matches" when the activity
            // below did not start the finished one for a result; that case is ignored and every
            // other exception is rethrown.
            shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (NullPointerException e) {
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
        }
    }

    /** A finger on the view across four fifths of it toward up, down, left or right. */
    private void swipe(View view, String toward) {
        // For up, dy is -1 and y runs from 0.9 to 0.1 of the height in ten steps of 0.08, while x
        // stays centred; an unknown direction gives 0 and 0, a still touch at the centre.
        int dx = toward.equals("left") ? -1 : toward.equals("right") ? 1 : 0;
        int dy = toward.equals("up") ? -1 : toward.equals("down") ? 1 : 0;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = view.getWidth() * (0.5f - 0.4f * dx + 0.08f * dx * i);
            float y = view.getHeight() * (0.5f - 0.4f * dy + 0.08f * dy * i);
            // One down, nine moves and one up share a down time, and 16 ms of looper time between
            // events lets scrollers and pagers follow.
            MotionEvent e = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The Nth (#N, else the first) view that shows with the id, or with the text in quotes; top window first. */
    private View find(String target) {
        // "list#2" gives name "list" and n 2, and "\"OK\"#3" gives the quoted text with n 3; N
        // counts from 1.
        String name = target.matches(".*#\\d+") ? target.substring(0, target.lastIndexOf('#')) : target;
        int n = name.equals(target) ? 1 : Integer.parseInt(target.substring(name.length() + 1));
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                // Each showing dialog is put at the front, so the last shown dialog is searched
                // first and the activity last.
                roots.add(0, d.getWindow().getDecorView());
            }
        }
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            collect(root, name, found);
        }
        return found.size() < n ? null : found.get(n - 1);
    }

    private void collect(View v, String name, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A quoted name must equal the view's whole text, newlines read as spaces, in quotes; an
        // unquoted name matches resource id names only.
        boolean matches = name.startsWith("\"")
                ? v instanceof TextView && ("\"" + ((TextView) v).getText().toString().replace("\n", " ") + "\"").equals(name)
                : v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 && name.equals(idName(v));
        if (matches) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), name, found);
            }
        }
    }

    /**
     * Merges into the target: files the target has and the source lacks stay, and any copy failure
     * ends the run as an IllegalStateException.
     */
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

    /**
     * Deletes depth-first, so directories are empty by the time they are deleted; failed deletes
     * are ignored.
     */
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
