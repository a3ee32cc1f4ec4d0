/*
 * A Runnable that, when run, registers a new PageSelectCallback on the fragment's view pager. The
 * binding must exist by the time it runs.
 */
package app.listeners2;

import com.jz.jzdj.ui.fragment.HomeVideoAllFragment;
import com.jz.jzdj.ui.fragment.PageSelectCallback;

public final class HomeVideoPageRegisterTask implements Runnable {
    public final HomeVideoAllFragment fragment;

    public HomeVideoPageRegisterTask(HomeVideoAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeVideoAllFragment this$0 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().viewPager.registerOnPageChangeCallback(new PageSelectCallback());
    }
}
