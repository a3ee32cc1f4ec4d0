package app.ui.callbacks;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.lib.dsbridge.ui.WebActivity;
import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.tencent.smtt.sdk.DownloadListener;

import app.dialogs.AppHolder;

public final class MultiCallbackHandler implements DownloadListener, VideoSurface.OnSetSurfaceListener {
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override // com.tencent.smtt.sdk.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebActivity webActivity = (WebActivity) this.target;
        int classInit = WebActivity.classInit;
        webActivity.getClass();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(1);
        request.setAllowedOverMetered(false);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        String guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setTitle(guessFileName);
        Log.e("fileName:{}", guessFileName);
        request.setDestinationInExternalPublicDir(Environment.getExternalStorageDirectory() + "/Download/", guessFileName);
        ((DownloadManager) webActivity.getSystemService("download")).enqueue(request);
        Toast.makeText(AppHolder.appContext, "" + guessFileName, 0).show();
    }

    @Override // com.ss.texturerender.VideoSurface.OnSetSurfaceListener
    public final int onSetSurface(VideoSurface videoSurface, Surface surface) {
        TTVideoEngineImpl tTVideoEngineImpl = (TTVideoEngineImpl) this.target;
        return TTVideoEngineImpl.j(tTVideoEngineImpl, videoSurface, surface);
    }
}
