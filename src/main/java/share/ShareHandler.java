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

    public abstract void attachCallback(Task task);

    public abstract void release();

    public abstract void notifyFailure(Task task, Throwable th);

    public abstract boolean shareTo(Context context, ShareInfo shareInfo);

    public abstract void onShareStart();

    public abstract void onShareSuccess();

    public abstract void onShareCancel();

    public abstract void onShareEnd();

    public abstract void detachCallback(Task task);
}
