/*
 * One adapter serving three callback interfaces, where the type expected in target depends on
 * which callback fires. Tab setup needs a ListsActivity, download start needs a WebActivity, and
 * surface setting needs a TTVideoEngineImpl. Each method casts target on entry, so an instance
 * built for one role throws ClassCastException in another.
 */
package app.ui.callbacks;

import android.app.DownloadManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jz.jzdj.ui.activity.ListsActivity;
import com.pellenex.ccdj.R;
import com.lib.dsbridge.ui.WebActivity;
import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.tencent.smtt.sdk.DownloadListener;

import java.util.ArrayList;

import app.dialogs.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackHandler implements TabLayoutMediator.TabConfigurationStrategy, DownloadListener, VideoSurface.OnSetSurfaceListener {
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ListsActivity listsActivity = (ListsActivity) this.target;
        Intrinsics.checkNotNullParameter(listsActivity, "");
        Intrinsics.checkNotNullParameter(tab, "tab");
        TextView textView = new TextView(listsActivity);
        textView.setTag("tabLayout");
        // The first state set picks white and the empty set is the fallback c_999999, so the color
        // follows the view's state without further code.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842913}, new int[0]}, new int[]{ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.c_999999)});
        ArrayList<String> arrayList = listsActivity.tabTitles;
        // A null tabTitles list leaves the text null, while a position past the list's end throws
        // IndexOutOfBoundsException.
        textView.setText(arrayList != null ? arrayList.get(position) : null);
        textView.setTextColor(colorStateList);
        // Size and weight are fixed once, by position, when the tab is built: 16sp bold for the
        // first tab and 14sp regular for the rest.
        if (position == 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            textView.setTypeface(Typeface.DEFAULT);
        }
        textView.setMaxLines(1);
        tab.setCustomView(textView);
    }

    @Override // com.tencent.smtt.sdk.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebActivity webActivity = (WebActivity) this.target;
        // Calling getClass dereferences webActivity, so a null target fails here before any
        // request is built.
        webActivity.getClass();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(1);
        // Downloads wait off metered networks but may run while roaming.
        request.setAllowedOverMetered(false);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        // The guessed name serves as the notification title, the log text and the file name in the
        // public Downloads directory.
        String guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setTitle(guessFileName);
        Log.e("fileName:{}", guessFileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessFileName);
        ((DownloadManager) webActivity.getSystemService("download")).enqueue(request);
        Toast.makeText(AppHolder.appContext, "" + guessFileName, 0).show();
    }

    @Override // com.ss.texturerender.VideoSurface.OnSetSurfaceListener
    public final int onSetSurface(VideoSurface videoSurface, Surface surface) {
        TTVideoEngineImpl tTVideoEngineImpl = (TTVideoEngineImpl) this.target;
        // Forwards the engine, video surface and surface to a static helper on TTVideoEngineImpl
        // and returns its int unchanged.
        return TTVideoEngineImpl.j(tTVideoEngineImpl, videoSurface, surface);
    }
}
