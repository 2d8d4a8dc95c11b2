/*
 * Holds the fields of a push message as nullable strings and makes the object Parcelable so it can
 * travel between Android components in an Intent or Bundle. writeToParcel writes all seventeen
 * fields in constructor order. createFromParcel rebuilds the object by passing seventeen
 * readString results to the constructor by position. Both lists must keep the same order and
 * count, or values land in the wrong fields.
 */
package com.pelriria.base.bean

import android.os.Parcel
import android.os.Parcelable

data class PushMessageBean(
    var senderName: String? = null,
    var sender: String? = null,
    var shareType: String? = null,
    /**
     * Message ID
     *
     */
    var messageId: String? = null,
    /**
     * Jump path
     *
     */
    var actionRoute: String? = null,
    /**
     * Custom data
     *
     */
    var DATA: String? = null,
    /**
     * Jump link
     *
     */
    var actionUri: String? = null,
    var actionType: String? = null,
    var messageType: String? = null,
    var businessName: String? = null,
    /**
     * Product ID
     *
     */
    var spuId: String? = null,
    /**
     * Store ID
     *
     */
    var shopId: String? = null,
    /**
     * Moment ID
     *
     */
    var dynamicId: String? = null,
    var activityId: String? = null,
    var postId: String? = null,
    var catalogVO: String? = null,
    var msgBgTypeCode: String? = null
) :Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString also records null, so a null field reads back as null. A new field must be added
     * here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderName)
        parcel.writeString(sender)
        parcel.writeString(shareType)
        parcel.writeString(messageId)
        parcel.writeString(actionRoute)
        parcel.writeString(DATA)
        parcel.writeString(actionUri)
        parcel.writeString(actionType)
        parcel.writeString(messageType)
        parcel.writeString(businessName)
        parcel.writeString(spuId)
        parcel.writeString(shopId)
        parcel.writeString(dynamicId)
        parcel.writeString(activityId)
        parcel.writeString(postId)
        parcel.writeString(catalogVO)
        parcel.writeString(msgBgTypeCode)
    }

    companion object CREATOR : Parcelable.Creator<PushMessageBean> {
        override fun createFromParcel(parcel: Parcel): PushMessageBean {
            // Arguments are positional: the nth readString fills the nth parameter, so reordering
            // either list silently swaps values such as senderName and sender.
            return PushMessageBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<PushMessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
