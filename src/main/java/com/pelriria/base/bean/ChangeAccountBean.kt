/*
 * Carries three nullable strings (account, request and vehicle ids) between Android components by
 * writing them to a Parcel and rebuilding the object from it.
 */
package com.pelriria.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ChangeAccountBean(
    val accountId: String?,
    val requestId: String?,
    val vehicleId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.accountId)
        dest.writeString(this.requestId)
        dest.writeString(this.vehicleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChangeAccountBean> = object : Parcelable.Creator<ChangeAccountBean> {

            override fun createFromParcel(source: Parcel): ChangeAccountBean {
                // Reads the strings back in the same order writeToParcel wrote them; changing
                // either order would put values into the wrong fields.
                return ChangeAccountBean(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<ChangeAccountBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
