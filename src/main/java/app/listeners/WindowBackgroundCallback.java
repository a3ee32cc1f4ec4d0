/*
 * A Choreographer frame callback that sets the given activity's window background to a shared
 * color resource on the next frame. Each posting runs once.
 */
package app.listeners;

import android.app.Activity;
import android.view.Choreographer;

import com.jz.jzdj.app.BaseActivity;
import com.pellenex.ccdj.R;

public final class WindowBackgroundCallback implements Choreographer.FrameCallback {
    public final BaseActivity activity;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Activity baseActivity = this.activity;
        // A null activity fails here, before getWindow is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }

    public WindowBackgroundCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
