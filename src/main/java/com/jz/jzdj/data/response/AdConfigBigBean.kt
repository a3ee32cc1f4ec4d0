/*
 * Parcelable wrapper around a list of AdConfigBean that also selects the ad for a given trigger.
 * It parcels as an element count followed by each element written inline. The reading constructor
 * relies on that count to know how many entries to read back.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigBigBean(
    val list: List<AdConfigBean>
): Parcelable {
    // Only the first ad whose trigger matches is returned
    fun getAd(trigger:Int) : List<AdConfigBean>{
        // Always returns a list of size 0 or 1. For example, with triggers [2, 5, 5] and trigger
        // 5, the result holds only the first entry with trigger 5. Trigger 7 gives an empty list.
        val listT = ArrayList<AdConfigBean>()
        return list?.let { listT.apply {
            list.firstOrNull { trigger == it.trigger }?.let {
                listT.add(it)
            }
        } }?: listT
    }
    constructor(parcel: Parcel) : this(
        parcel.run {
            // The count comes first. Exactly that many entries are then read in place, in the
            // order writeToParcel emitted them.
            val indexCount = readInt()
            ArrayList<AdConfigBean>(indexCount).apply {
                var i = 0
                while (i != indexCount ) {
                    add(AdConfigBean.createFromParcel(parcel))
                    i++
                }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.let { list ->
            parcel.run {
                // The size is written before the elements so the reader knows where the list ends.
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfigBigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBigBean {
            return AdConfigBigBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigBigBean?> {
            return arrayOfNulls(size)
        }
    }
}
