package share;

import android.content.Context;

import com.jiuzhou.lib_share.model.ShareInfo;

import okhttp3.RequestBody;

import app.handlers.Task;
import net.jalvovia.BodyProvider;
import net.request.RequestHandler;

/**
 * Base for one share target. In the WeChat variants, shareTo returns false without sending when
 * the app is missing or its version is too old.
 */
public abstract class ShareHandler implements BodyProvider, RequestHandler {
    @Override
    public RequestBody buildRequestBody() {
        return createRequestBody();
    }

    // These hooks do nothing unless a share target overrides them: a WeChat share's result comes back
    // through WXEntryActivity.
    public void attachCallback(Task task) {}

    public void release() {}

    public void notifyFailure(Task task, Throwable th) {}

    public abstract boolean shareTo(Context context, ShareInfo shareInfo);

    public void onShareStart() {}

    public void onShareSuccess() {}

    public void onShareCancel() {}

    public void onShareEnd() {}

    public void detachCallback(Task task) {}
}
