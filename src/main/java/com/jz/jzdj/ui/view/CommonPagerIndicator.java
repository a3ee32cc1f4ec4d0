package com.jz.jzdj.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** Draws a drawable of a set size at the bottom, centred under the selected tab title. */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    private Drawable indicatorDrawable;
    private float drawableWidth;
    private float drawableHeight;
    private int mode;
    private int selected;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        invalidate();
    }

    public void setDrawableWidth(float width) {
        drawableWidth = width;
        invalidate();
    }

    public void setDrawableHeight(float height) {
        drawableHeight = height;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        View row = ((ViewGroup) getParent()).getChildAt(0);
        if (!(row instanceof ViewGroup) || selected >= ((ViewGroup) row).getChildCount()) {
            return;
        }
        View title = ((ViewGroup) row).getChildAt(selected);
        float center = title.getLeft() + title.getWidth() / 2f;
        indicatorDrawable.setBounds((int) (center - drawableWidth / 2), (int) (getHeight() - drawableHeight),
                (int) (center + drawableWidth / 2), getHeight());
        indicatorDrawable.draw(canvas);
    }
}
