/*
 * Backs a list of image folders, drawing one row per ImageFolder with its name, image count, cover
 * thumbnail and a check mark on the selected row. Callers replace or fill folders and set
 * selectedPosition. As with any BaseAdapter, rows are redrawn only after the adapter is notified
 * of the change. Rows are recycled through a ViewHolder kept in each row view's tag.
 */
package app.imagepicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageFolder;

import util.cache.b;

import i4.c;

import java.util.ArrayList;
import java.util.List;

public final class FolderListAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first folder shows as checked until this is changed. It is not
     * range-checked, so a value outside the list leaves every row unchecked.
     */
    public int selectedPosition = 0; // 选中的位置
    public LayoutInflater mInflater;
    public List<ImageFolder> folders; // 所有的文件夹
    public Activity mActivity;
    public int mImageSize; // 每个条目图片大小
    public b mImagePicker;

    public FolderListAdapter(Activity activity) {
        mActivity = activity;
        // Starts empty, so getCount returns 0 and nothing is drawn until folders are supplied.
        folders = new ArrayList<>();
        mImagePicker = b.c();
        // Used for both the width and the height passed to displayImage.
        mImageSize = c.a(mActivity);
        mInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_folder_list_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // This works because the ViewHolder constructor stored itself as the tag of every row
            // this adapter inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        ImageFolder folder = folders.get(position);
        holder.folderName.setText(folder.name);
        holder.imageCount.setText(mActivity.getString(R.string.ip_folder_image_count, folder.images.size()));
        mImagePicker.j.displayImage(mActivity, folder.cover.path, holder.cover, mImageSize, mImageSize);
        // Both branches are needed because a recycled row keeps the previous row's check state.
        // INVISIBLE rather than GONE keeps the check mark's space so the row layout does not
        // shift.
        if (selectedPosition == position) {
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            holder.checkMark.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public final class ViewHolder {
        public ImageView cover;
        public TextView folderName;
        public TextView imageCount;
        public ImageView checkMark;

        public ViewHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.iv_cover);
            folderName = (TextView) view.findViewById(R.id.tv_folder_name);
            imageCount = (TextView) view.findViewById(R.id.tv_image_count);
            checkMark = (ImageView) view.findViewById(R.id.iv_folder_check);
            view.setTag(this);
        }
    }
}
