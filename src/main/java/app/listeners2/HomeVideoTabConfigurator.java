/*
 * Builds the custom view for each tab of the home video TabLayout: a single-line TextView with the
 * title at that position and a colour list of white when selected and c_999999 otherwise. Position
 * 0 gets 16sp bold text and every other position 14sp regular text.
 */
package app.listeners2;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment;
import com.pellenex.ccdj.R;

import java.util.ArrayList;

public final class HomeVideoTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeVideoAllFragment fragment;

    public HomeVideoTabConfigurator(HomeVideoAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i9) {
        HomeVideoAllFragment this$0 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        TextView textView = new TextView(this$0.getContext());
        textView.setTag("tabLayout");
        // The order of the states matters. The empty state array matches every state, so it has to
        // come after the selected entry or the selected colour would never apply.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]}, new int[]{ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.c_999999)});
        ArrayList<String> arrayList = this$0.titles;
        // titles needs an entry for every tab position, or get throws IndexOutOfBoundsException. A
        // null titles list leaves the text empty.
        textView.setText(arrayList != null ? arrayList.get(i9) : null);
        textView.setTextColor(colorStateList);
        if (i9 == 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            textView.setTypeface(Typeface.DEFAULT);
        }
        textView.setMaxLines(1);
        tab.setCustomView(textView);
    }
}
