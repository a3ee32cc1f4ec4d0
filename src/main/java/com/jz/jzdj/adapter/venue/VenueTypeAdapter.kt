/*
 * Shows each venue facility as a text label plus an icon that is picked by matching the facility's
 * name.
 */
package com.jz.jzdj.adapter.venue

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueGroundDetailBean.VenueInstallationBean
import com.pellenex.ccdj.R

class VenueTypeAdapter :
    BaseQuickAdapter<VenueInstallationBean, BaseViewHolder>(R.layout.layout_venue_type_item) {
    override fun convert(holder: BaseViewHolder, item: VenueInstallationBean) {
        val iv_type = holder.getView<ImageView>(R.id.iv_type)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        tv_type.text = item.name
        iv_type.setImageResource(getResId(item.name))
    }

   /**
    * Matching is exact and case-sensitive, so "WIFI" matches but "wifi" does not; any name not
    * listed, including an empty one, gets icon_def.
    */
   fun getResId(name:String):Int{
        return when(name){
            "厕所"->R.mipmap.icon_wc
            "租球"->R.mipmap.icon_zq
            "WIFI"->R.mipmap.icon_wifi
            "便利店"->R.mipmap.icon_xmb
            "贩卖机"->R.mipmap.icon_fsj
            "夜间有灯光"->R.mipmap.icon_dg
            "紧急呼叫"->R.mipmap.icon_jjhj
            else -> R.mipmap.icon_def
        }
    }
}
