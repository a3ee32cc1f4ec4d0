/*
 * Renders coupon rows with a logo, name and expiry, plus an HTML rule section that item.showRules
 * expands or collapses. Each row is styled by item.status: 0 shows a "去使用" button, 1 shows a used
 * stamp, and 3 shows an overdue stamp with grey text on a faded background. Because holders are
 * recycled, each status branch resets the colors, background and alpha that another branch may
 * have changed. The original text colors are captured once and reused for that reset.
 */
package com.jz.jzdj.adapter

import android.content.res.ColorStateList
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.common.loadmore.BaseLoadMoreAdapter
import com.jz.jzdj.model.bean.CouponItemBean
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R
import unnamed.color

class MembershipCouponsAdapter(layoutResId: Int = R.layout.item_membership_coupons_v2) :
        BaseLoadMoreAdapter<CouponItemBean, BaseViewHolder>(layoutResId) {

    /**
     * Filled on the first convert call, before any branch has recolored a view, so these hold the
     * layout's own text colors for every later row.
     */
    private var nameColors: ColorStateList? = null
    private var termColors: ColorStateList? = null

    override fun convert(holder: BaseViewHolder, item: CouponItemBean) {
        if (nameColors == null) {
            nameColors = holder.getView<TextView>(R.id.item_coupons_name).textColors
            termColors = holder.getView<TextView>(R.id.item_coupons_term_tv).textColors
        }
        GlideImageLoader.displayImage(item.logo, holder.getView(R.id.item_coupon_logo_img),
                true,placeholder = R.mipmap.rights_list_default)
        holder.setText(R.id.item_coupons_name, item.sku_name)
        // Dashes in end_time become dots, so a value shaped like yyyy-MM-dd shows as yyyy.MM.dd
        // after the prefix.
        holder.setText(R.id.item_coupons_term_tv, "有效期至${item.end_time.replace("-", ".")}")
        // An empty rules string hides the whole rule section, so the WebView is loaded only when
        // there is HTML to show.
        if (item.rules.isNotEmpty()) {
            holder.setGone(R.id.item_user_rule_ll, false)
            val ruleWv = holder.getView<WebView>(R.id.item_user_rule_wv)
            // The HTML is loaded with a null base URL, so relative links in the rules have no base
            // to resolve against.
            ruleWv.loadDataWithBaseURL(null, item.rules, "text/html", "utf-8", null)
        } else {
            holder.setGone(R.id.item_user_rule_ll, true)
        }
        val ruleImg = holder.getView<ImageView>(R.id.item_rule_img)
        // The arrow points up (-90°) when expanded and down (90°) when collapsed. The WebView and
        // dotted line are toggled even when the enclosing rule section is gone.
        if (item.showRules) {
            holder.setGone(R.id.item_user_rule_wv, false)
            holder.setGone(R.id.item_dotted_line, false)
            ruleImg.rotation = -90f
        } else {
            holder.setGone(R.id.item_user_rule_wv, true)
            holder.setGone(R.id.item_dotted_line, true)
            ruleImg.rotation = 90f
        }

        // Only statuses 0, 1 and 3 have branches. Any other value leaves the recycled views as the
        // previous item set them.
        when (item.status) {
            0 -> {
                holder.setVisible(R.id.item_use_tv, true)
                holder.setVisible(R.id.coupons_state_img, false)
                holder.setText(R.id.item_use_tv, "去使用")
                // Restores the captured colors, since this holder may last have shown a status 3
                // row with grey text.
                nameColors?.let { holder.getView<TextView>(R.id.item_coupons_name).setTextColor(it) }
                termColors?.let { holder.getView<TextView>(R.id.item_coupons_term_tv).setTextColor(it) }
                holder.setBackgroundResource(R.id.item_root_ll, R.drawable.shape_ff9f7_5)
                holder.getView<LinearLayout>(R.id.item_root_ll).alpha = 1f
            }
            1 -> {
                holder.setVisible(R.id.item_use_tv, false)
                holder.setVisible(R.id.coupons_state_img, true)
                holder.setImageResource(R.id.coupons_state_img, R.mipmap.coupons_use)
                nameColors?.let { holder.getView<TextView>(R.id.item_coupons_name).setTextColor(it) }
                termColors?.let { holder.getView<TextView>(R.id.item_coupons_term_tv).setTextColor(it) }
                holder.setBackgroundResource(R.id.item_root_ll, R.drawable.shape_ff9f7_5)
                holder.getView<LinearLayout>(R.id.item_root_ll).alpha = 1f
            }
            3 -> {
                holder.setVisible(R.id.item_use_tv, false)
                holder.setVisible(R.id.coupons_state_img, true)
                holder.setImageResource(R.id.coupons_state_img, R.mipmap.coupons_overdue)
                holder.setTextColor(R.id.item_coupons_name, color(context, R.color.color_999999))
                holder.setTextColor(R.id.item_coupons_term_tv, color(context, R.color.color_999999))
                holder.setBackgroundResource(R.id.item_root_ll, R.drawable.shape_f9f9f9_5)
                // The alpha of 0.5 fades the whole row, including its stamp. Branches 0 and 1 set
                // it back to 1.
                holder.getView<LinearLayout>(R.id.item_root_ll).alpha = 0.5f


            }
        }


    }
}
