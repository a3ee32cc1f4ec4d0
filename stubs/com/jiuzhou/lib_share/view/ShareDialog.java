// Stand-in for the maker's share module (com.jiuzhou.lib_share, not available): a bottom list of share
// targets; picking one calls the listener with its share type.
package com.jiuzhou.lib_share.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShareDialog extends DialogFragment {
    /** Share type to label, in the order shown. */
    public static final LinkedHashMap<Integer, String> itemMap = new LinkedHashMap<>();
    private static final int[] ITEM_IDS = {android.R.id.button1, android.R.id.button2};

    static {
        itemMap.put(0, "微信好友");
        itemMap.put(1, "朋友圈");
    }

    private OnShareClickListener listener;

    public static ShareDialog newInstance(OnShareClickListener listener) {
        ShareDialog dialog = new ShareDialog();
        dialog.listener = listener;
        if (listener instanceof Serializable) {
            Bundle args = new Bundle();
            args.putSerializable("listener", (Serializable) listener);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (listener == null && getArguments() != null) {
            listener = (OnShareClickListener) getArguments().getSerializable("listener");
        }
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int i = 0;
        for (Map.Entry<Integer, String> item : itemMap.entrySet()) {
            int type = item.getKey();
            list.addView(row(item.getValue(), ITEM_IDS[i++], v -> {
                dismiss();
                if (listener != null) {
                    listener.onShare(type);
                }
            }));
        }
        list.addView(row("取消", android.R.id.closeButton, v -> dismiss()));
        return list;
    }

    private TextView row(String text, int id, View.OnClickListener onClick) {
        TextView view = new TextView(requireContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 40, 0, 40);
        view.setOnClickListener(onClick);
        return view;
    }

    public interface OnShareClickListener {
        void onShare(int shareType);
    }
}
