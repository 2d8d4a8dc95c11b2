/*
 * Catalog entry that travels through Android Parcels: writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, namely code, icon, id flag and id, message types,
 * then title.
 */
package com.pelriria.base.bean

import android.os.Parcel
import android.os.Parcelable

data class CatalogBean(
    val code: String?,
    val icon: String?,
    val id: Int?,
    val messageTypes: List<String>?,
    val title: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null id, otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(icon)
        // The flag must come before the id because the constructor reads it first; for example, id
        // 7 writes 1 then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeStringList(messageTypes)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogBean> {
        override fun createFromParcel(parcel: Parcel): CatalogBean {
            return CatalogBean(parcel)
        }

        /**
         * Returns an array of nulls for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<CatalogBean?> {
            return arrayOfNulls(size)
        }
    }
}
