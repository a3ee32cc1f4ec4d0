package app.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.data.response.member.MemberCategoryListBean;
import com.jz.jzdj.data.response.member.MemberTabBean;
import com.jz.jzdj.databinding.ActivityVipRechargeBinding;
import com.jz.jzdj.ui.activity.TabPagerAdapter;
import com.jz.jzdj.ui.activity.VipRechargeActivity;

import java.util.List;

/**
 * The pay categories (pay/v1/category) for VipRechargeActivity's pager: one page per category.
 */
public final class VipCategoryObserver implements Observer {
    public final VipRechargeActivity target;

    public VipCategoryObserver(VipRechargeActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg1) {
        VipRechargeActivity activity = (VipRechargeActivity) target;
        MemberCategoryListBean bean = (MemberCategoryListBean) arg1;
        // Null tab data leaves the pager untouched. An empty list still gets a new
        // adapter.
        List<MemberTabBean> data = bean.getData();
        // if tab data is not null
        if (data != null) {
            ((ActivityVipRechargeBinding) activity.getBinding()).viewPager.setUserInputEnabled(false);
            ViewPager2 viewPager = ((ActivityVipRechargeBinding) activity.getBinding()).viewPager;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Lifecycle lifecycle = activity.getLifecycle();
            // The adapter must be set before setCurrentItem, or tab has no page to
            // select.
            viewPager.setAdapter(new TabPagerAdapter(activity, data, fragmentManager, lifecycle));
            ((ActivityVipRechargeBinding) activity.getBinding()).viewPager.setCurrentItem(activity.tab);
        }
    }
}
