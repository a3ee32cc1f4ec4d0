/*
 * Handles load-more on the home tab list: it moves the fragment's page counter forward and asks
 * the view model for that page under the fragment's class id. The result comes back through
 * FragmentDataObserver type 1, which appends because the page is no longer 1.
 */
package app.listeners2;

import com.jz.jzdj.ui.fragment.HomeTabFragment;
import com.jz.jzdj.ui.viewmodel.HomeTabViewModel;

public final class HomeTabRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final HomeTabFragment fragment;

    public HomeTabRefreshListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        HomeTabFragment this$0 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The page goes up before the request, so the response handler sees the new number. For
        // example, page 1 becomes a request for page 2.
        this$0.page++;
        HomeTabViewModel viewModel = this$0.getViewModel();
        Integer classId = this$0.classId;
        String classIdText;
        // A null classId is sent as an empty string.
        if (classId == null || (classIdText = classId.toString()) == null) {
            classIdText = "";
        }
        viewModel.loadHomeTabData(this$0.page, classIdText);
    }
}
