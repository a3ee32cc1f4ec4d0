/*
 * Parcels a subclass as a single Gson JSON string. Creator parses that string back into the class
 * it was given, so each subclass's companion must name its own class.
 */
package com.jz.jzdj.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A bean that travels in an Intent or Bundle as its JSON. */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    open class Creator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
