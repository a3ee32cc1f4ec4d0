package app.ui.callbacks;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jz.jzdj.ui.activity.ListsActivity;
import com.pellenex.ccdj.R;

import java.util.ArrayList;

/**
 * The tabs of ListsActivity (follow, like, history): a one-line label each, white when selected,
 * the first one 16sp bold, the others 14sp.
 */
public final class ListsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ListsActivity target;

    public ListsTabConfigurator(ListsActivity target) {
        this.target = target;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ListsActivity listsActivity = this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        TextView textView = new TextView(listsActivity);
        textView.setTag("tabLayout");
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842913}, new int[0]}, new int[]{ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.c_999999)});
        ArrayList<String> arrayList = listsActivity.getTabTitles();
        textView.setText(arrayList != null ? arrayList.get(position) : null);
        textView.setTextColor(colorStateList);
        if (position == 0) {
            textView.setTextSize(2, 16.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextSize(2, 14.0f);
            textView.setTypeface(Typeface.DEFAULT);
        }
        textView.setMaxLines(1);
        tab.setCustomView(textView);
    }
}
