/*
 * Shares a video picked from the device through the DouYin open API, with optional micro-app info
 * attached. The flow runs in a fixed order of callbacks. onCreate checks that the API exists and
 * the app is installed, reads the "min_bean" extra, and asks for storage permissions. Once both
 * are granted, a video picker is started. onActivityResult turns the picked Uri into a path, puts
 * it in videoPaths, sends the share request, and finishes. Request codes 100 and 10 tie each step
 * to the next.
 */
package com.lib.common.lib_thirdparty.douyin;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.lib.common.lib_thirdparty.model.ShareMinBean;

import java.util.ArrayList;

import toast.ToastUtil;

public class DouyinShareActivity extends ComponentActivity {
    /**
     * The order matters: onRequestPermissionsResult reads write at index 0 and read at index 1.
     */
    public String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public DouYinOpenApi douYinApi;
    public ShareMinBean shareMinBean;
    /**
     * Holds the picked path only during one share. It is cleared once the request has been sent.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.douYinApi = DouYinOpenApiFactory.create(this);
        // If the API cannot be created or the app is not installed, the user sees a toast and the
        // activity ends before any permission request.
        if (this.douYinApi != null && this.douYinApi.isAppInstalled()) {
            this.shareMinBean = (ShareMinBean) this.getIntent().getSerializableExtra("min_bean");
            // Without the serialized bean extra, the activity finishes at once and never asks for
            // permissions.
            if (this.shareMinBean == null) {
                this.finish();
            } else {
                ActivityCompat.requestPermissions(this, this.permissions, 100);
            }
        } else {
            ToastUtil.show("您还没有安装抖音APP");
            this.finish();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // 0 is PackageManager.PERMISSION_GRANTED. Both permissions must be granted; a result
            // array of length 1 fails the read check.
            boolean writeGranted = grantResults.length > 0 && grantResults[0] == 0;
            boolean readGranted = grantResults.length > 1 && grantResults[1] == 0;
            if (grantResults.length > 0 && writeGranted && readGranted) {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("video/*");
                intent.setFlags(524288);
                // Request code 10 is the one onActivityResult looks for to continue the share.
                this.startActivityForResult(intent, 10);
            } else {
                Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK and 0 is RESULT_CANCELED. Any other result code leaves the activity
        // open.
        if (resultCode == -1) {
            if (requestCode == 10) {
                Uri uri = data.getData();
                String path = null;
                ArrayList<String> paths = this.videoPaths;
                Cursor cursor;
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // A null or empty scheme, or `file`, takes the path from the Uri. `http` uses
                    // the whole Uri string, and `content` is looked up in the media store. Any
                    // other scheme, such as `https`, leaves path null.
                    if (!TextUtils.isEmpty(scheme) && !"file".equals(scheme)) {
                        if ("http".equals(scheme)) {
                            path = uri.toString();
                        } else if ("content".equals(scheme)) {
                            // Starting from "" means the lookup by ID below runs whenever the
                            // first query gives no usable path.
                            path = "";
                            String[] filePathColumn = new String[]{"_data"};
                            cursor = null;

                            try {
                                // Only the `_data` column is requested, so column 0 of the first
                                // row holds the file path.
                                cursor = this.getContentResolver().query(uri, filePathColumn, (String) null, (String[]) null, (String) null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int columnIndex = 0;
                                    path = cursor.getString(columnIndex);
                                }
                            } catch (Exception e) {
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }

                            }

                            // 未取到路径时按媒体ID再查一次
                            String id;
                            if (TextUtils.isEmpty(path)) {
                                try {
                                    ContentResolver contentResolver = this.getContentResolver();
                                    // A last segment such as `video:42` gives the ID `42`; a
                                    // segment without ":" is used as it is.
                                    id = uri.getLastPathSegment();
                                    if (!TextUtils.isEmpty(id) && id.contains(":")) {
                                        id = id.split(":")[1];
                                    }

                                    String selection = "_id= ?";
                                    // Looks up the row with that `_id` in the external video table
                                    // and reads its `_data` column.
                                    cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, filePathColumn, selection, new String[]{id}, (String) null);
                                    if (null != cursor && cursor.moveToFirst()) {
                                        int nameIdx = 0;
                                        path = cursor.getString(nameIdx);
                                    }
                                } catch (Exception e) {
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }

                                }
                            }
                        }
                    } else {
                        path = uri.getPath();
                    }
                }

                // The path is added even when it is null or "", and is then passed to the share
                // request unchecked.
                paths.add(path);
                ShareMinBean minBean = this.shareMinBean;
                Share.Request request = new Share.Request();
                VideoObject videoObject = new VideoObject();
                videoObject.mVideoPaths = this.videoPaths;
                MediaContent mediaContent = new MediaContent();
                mediaContent.mMediaObject = videoObject;
                request.mMediaContent = mediaContent;
                request.mState = "ss";
                // The micro-app title, description, id and url are copied from the bean read in
                // onCreate.
                if (minBean != null) {
                    MicroAppInfo microAppInfo = new MicroAppInfo();
                    microAppInfo.setAppTitle(minBean.appTitle);
                    microAppInfo.setDescription(minBean.description);
                    microAppInfo.setAppId(minBean.appId);
                    microAppInfo.setAppUrl(minBean.appUrl);
                    request.mMicroAppInfo = microAppInfo;
                }

                // The result of share is only logged; the activity finishes whether or not sharing
                // started.
                boolean isShare = this.douYinApi.share(request);
                Log.e("isShare", "" + isShare);
                this.finish();
                // The request holds this same list through mVideoPaths, so the clear has to stay
                // after the share call.
                this.videoPaths.clear();
            }
        } else if (resultCode == 0) {
            this.finish();
        }

    }
}
