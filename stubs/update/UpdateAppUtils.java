// Stands in for the update library's entry point update.UpdateAppUtils (not on Maven Central): the app
// fills updateInfo, then update() opens the update screen.
package update;

import android.content.Intent;

import ui.UpdateAppActivity;

public final class UpdateAppUtils {
    public static final UpdateInfo updateInfo = new UpdateInfo();
    /** Told when the user turns the update down. */
    public static z6.a_2 c_3;

    private UpdateAppUtils() {
    }

    public static UpdateInfo a() {
        return updateInfo;
    }

    public static void update() {
        x7.c.a.startActivity(new Intent(x7.c.a, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** a title, b notes, c where to download it, d the download settings, e the dialog's look. */
    public static final class UpdateInfo {
        public String a = "";
        public String b = "";
        public String c = "";
        public a7.b d = new a7.b();
        public a7.a_2 e = new a7.a_2();

        public a7.b getConfig() {
            return d;
        }
    }
}
