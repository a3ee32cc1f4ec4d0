package app.listeners;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import app.dialogs.AppCallbacks;
import com.jz.jzdj.app.loadmore.AppHelper;
import app.player.RecommendItem;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;
import com.ss.ttvideoengine.source.DirectUrlSource;

import loadstate.LoadStatus;
import loadstate.LoadingSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves five observers. Kind 1 rebuilds the short-video playlist, kinds 2 to 4 forward
 * to the matching dispatch method, and any other kind forwards a Boolean to BaseVmFragment. Target
 * and value must match the casts for the kind, or a ClassCastException is thrown.
 */
public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 2:
                BaseViewModelActivity.dispatchLoadingChange((BaseViewModelActivity) this.target, (LoadingSetting) obj);
                return;
            case 3:
                BaseViewModelFragment.dispatchLoadingChange((BaseViewModelFragment) this.target, (LoadingSetting) obj);
                return;
            case 4:
                BaseVmActivity.dispatchLoadStatus((BaseVmActivity) this.target, (LoadStatus) obj);
                return;
            default:
                BaseVmFragment.dispatchLoadingVisibility((BaseVmFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
