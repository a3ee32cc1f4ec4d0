// Stands in for the update library's screen ui.UpdateAppActivity: the dialog layout the app names, with
// the title and notes; "update" hands the download link to the system, cancel closes it (or the whole
// app when the update is forced).
package ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import update.UpdateAppUtils;

public class UpdateAppActivity extends Activity {
    /** The download settings of the update on screen; e says whether it is forced. */
    public a7.b g() {
        return UpdateAppUtils.updateInfo.d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateAppUtils.UpdateInfo info = UpdateAppUtils.updateInfo;
        setContentView(info.e.b);
        setFinishOnTouchOutside(false);
        this.<TextView>findViewById(id("tv_update_title")).setText(info.a);
        this.<TextView>findViewById(id("tv_update_content")).setText(info.b);
        TextView cancel = findViewById(id("btn_update_cancel"));
        if (info.e.q != null) {
            cancel.setText(info.e.q);
        }
        cancel.setOnClickListener(v -> {
            if (UpdateAppUtils.c_3 != null) {
                UpdateAppUtils.c_3.onClick();
            }
            if (info.d.e) {
                for (ActivityManager.AppTask task : getSystemService(ActivityManager.class).getAppTasks()) {
                    task.finishAndRemoveTask();
                }
            }
            finish();
        });
        findViewById(id("btn_update_sure")).setOnClickListener(v -> {
            if (!info.c.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.c)));
            }
            if (!info.d.e) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!UpdateAppUtils.updateInfo.d.e) {
            super.onBackPressed();
        }
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
