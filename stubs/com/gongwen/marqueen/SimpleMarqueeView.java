// Stand-in for gongwen MarqueeView (com.gongwen.marqueen, not served): a ViewFlipper over the item views
// that a factory makes from a data list.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleMarqueeView<E> extends MarqueeView<TextView, E> {
    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
