/*
 * Loads the membership goods list for one category and publishes it on goodsLiveData, using the
 * shared rxHttpRequest block with a loading type, message and request code.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.MarqueeBean
import com.jz.jzdj.data.response.member.MemberGoodsListBean
import com.lib.base_module.net.rxHttpRequest
import app.loadmore.ImageLoader2

class VipRechargeFragmentViewModel : ActionAdViewModel() {
    val goodsLiveData = MutableLiveData<MemberGoodsListBean>()
    var marqueeLiveData = MutableLiveData<MarqueeBean>()
    /**
     * Each call replaces goodsLiveData's value with the goods for the given categoryId.
     */
    fun goodsList(categoryId: Int) {
        rxHttpRequest {
            onRequest = {
                goodsLiveData.value = ImageLoader2.fetchGoods(categoryId).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "pay/v1/good"
        }
    }
}
