/*
 * Holds one right-side title-bar entry (title, image, method, title color) and passes it between
 * Android components as a Parcelable.
 */
package com.pelriria.base.ui.web.bean

import android.os.Parcel
import android.os.Parcelable

data class Right(
    val title: String?,
    val img: String?,
    val method: String?,
    val titleColor: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; changing either order
     * shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(img)
        parcel.writeString(method)
        parcel.writeString(titleColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Right> {
        override fun createFromParcel(parcel: Parcel): Right {
            return Right(parcel)
        }

        override fun newArray(size: Int): Array<Right?> {
            return arrayOfNulls(size)
        }
    }
}
