/*
 * Redeclares the library's item click callback, marking the adapter and the clicked view non-null,
 * with the item position as a plain int.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onItemClick(
            @NonNull
            BaseQuickAdapter<?, ?> adapter,
            @NonNull
            View view,
            int position
    );
}
