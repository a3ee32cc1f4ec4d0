// Stand-in for gongwen MarqueeView (com.gongwen.marqueen, not served): a ViewFlipper over the item views
// that a factory makes from a data list.
package com.gongwen.marqueen;

import android.content.Context;
import android.widget.TextView;

public class SimpleMF<E> extends MarqueeFactory<TextView, E> {
    public SimpleMF(Context context) {
        super(context);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView view = new TextView(mContext);
        view.setSingleLine();
        view.setText(String.valueOf(data));
        return view;
    }
}
