// Stand-in for lzy ImagePicker's picking screen (not served): it has no grid to choose from and answers
// at once with the newest image in the device's Pictures folder (where the run puts the file to pick),
// as result 1004 with the picked items under "extra_result_items"; with no image there, it is cancelled.
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class PickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        File newest = null;
        for (File f : files == null ? new File[0] : files) {
            String name = f.getName().toLowerCase();
            boolean image = name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
            if (image && (newest == null || f.lastModified() > newest.lastModified())) {
                newest = f;
            }
        }
        if (newest == null) {
            setResult(RESULT_CANCELED);
        } else {
            ImageItem item = new ImageItem();
            item.path = newest.getPath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            setResult(1004, new Intent().putExtra("extra_result_items", items));
        }
        finish();
    }
}
