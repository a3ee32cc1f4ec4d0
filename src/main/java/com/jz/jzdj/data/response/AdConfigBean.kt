/*
 * Parcelable ad entry holding ids, type, trigger, an optional description and optional nested
 * AdConfigTagBean rules. The parcel constructor and writeToParcel must keep the same field order.
 * The nested bean is written inline after a presence flag.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigBean(
    val ad_id: String,
    val id: Int,
    val type: Int,
    val trigger: Int,
    var desc : String ?,
    var ad_put_rules_info : AdConfigTagBean ?,
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. The !! makes a null string in the ad_id slot
     * throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0)null else AdConfigTagBean(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ad_id)
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(trigger)
        parcel.writeString(desc)
        val ad_put_rules_infoi = ad_put_rules_info
        // Flag 0 means null. Flag 1 means the nested bean's fields follow inline, with no class
        // name stored, so reading calls the AdConfigTagBean parcel constructor directly.
        if (ad_put_rules_infoi == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            ad_put_rules_infoi.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable contract looks up a static field
     * of that name.
     */
    companion object CREATOR : Parcelable.Creator<AdConfigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBean {
            return AdConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
