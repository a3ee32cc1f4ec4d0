/*
 * Passes the login page's reward line between screens as a Parcelable. writeToParcel writes
 * amount, prefix and suffix in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order, so the two must change together.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

/** The login page's reward line: prefix, amount, suffix. */
data class LoginTextBean(
    val amount: String?,
    val prefix: String?,
    val suffix: String?,
) : Parcelable {
    /**
     * Each field may be null; a null string written to the parcel reads back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(prefix)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginTextBean> {
        override fun createFromParcel(parcel: Parcel): LoginTextBean = LoginTextBean(parcel)
        override fun newArray(size: Int): Array<LoginTextBean?> = arrayOfNulls(size)
    }
}
