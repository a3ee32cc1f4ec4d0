/*
 * Parcelable ad placement rules nested inside AdConfigBean. They hold four required ints and an
 * optional class_two_id. The optional value is written as a presence flag followed by the int only
 * when it is present, and the parcel constructor mirrors this layout.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigTagBean(
    val id: Int,
    val interval: Int,
    val start: Int,
    val tag_id: Int,
    var class_two_id : Int?,
):Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(interval)
        parcel.writeInt(start)
        parcel.writeInt(tag_id)
        val class_two_idi = class_two_id
        // Writing only 0 for null, or 1 plus the value, keeps the read in step for whatever
        // follows in the same parcel, such as the next AdConfigBean in a list.
        if (class_two_idi == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(class_two_idi)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfigTagBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigTagBean {
            return AdConfigTagBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
