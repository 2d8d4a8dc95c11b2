/*
 * Counts consecutive clicks per button id and uses a delayed RxJava timer to report a tap sequence
 * as a single or a double click. checkClickNum keeps one ButtonClickEntity per id in a
 * SparseArrayCompat, and every isDoubleClick and isNumClick overload reduces to comparing that
 * count. setDoubleClickListener stores the latest classification in two shared flags, and one
 * timer reads them when it fires. release then clears the timer, so the next call starts a new
 * one.
 */
package com.pelriria.base.utils

import android.os.Parcel
import android.os.Parcelable

import androidx.collection.SparseArrayCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ClickHelper {

    private var mCheckDelayTimer: Disposable? = null
    private val lastClickTimeMap: SparseArrayCompat<ButtonClickEntity> = SparseArrayCompat()
    private var lastClickTime = 0L
    private var lastClickTime2 = 0L
    private var doubleClickState = false
    private var singleClickState = false

    companion object {
        const val INTERVAL_TIME = 2000L
        /**
         * Default key for calls made without a button id, so all those calls share one counter.
         */
        const val BUTTON_FLAG_ID = -100
    }

    /**
     * 双击
     */
    fun isDoubleClick(): Boolean {
        return isDoubleClick(INTERVAL_TIME, BUTTON_FLAG_ID)
    }

    /**
     * 双击
     */
    fun isDoubleClick(intervalTime: Long): Boolean {
        return isDoubleClick(intervalTime, BUTTON_FLAG_ID)
    }

    /**
     * 双击
     */
    fun isDoubleClick(intervalTime: Long, btnFlagId: Int): Boolean {
        return isNumClick(intervalTime, btnFlagId, 2)
    }

    /**
     * 连续点击clickCount次
     * @param clickCount 连击数
     */
    fun isNumClick(intervalTime: Long, btnFlagId: Int, clickCount: Int): Boolean {
        // Compares exactly, so a third click within the window makes a double-click check false.
        return checkClickNum(intervalTime, btnFlagId) == clickCount
    }

    /**
     * 获取连续点击次数
     */
    fun checkClickNum(intervalTime: Long, btnFlagId: Int): Int {
        var clickNum = 1
        val currentTime = System.currentTimeMillis()
        var entity = lastClickTimeMap.get(btnFlagId)
        if (entity == null) {
            entity = ButtonClickEntity(btnFlagId)
            lastClickTimeMap.put(btnFlagId, entity)
        }
        val lastClickTime = entity.lastClickTime
        val lastClickNum = entity.clickCount
        // The window runs from the first click of a run, because lastClickTime moves only on
        // reset. With a 2000 ms interval, clicks at 0, 500 and 1900 ms count 1, 2 and 3, and a
        // click at 2100 ms resets the count to 1. A negative gap, from a clock moving back, also
        // resets.
        if (currentTime - lastClickTime in 0 until intervalTime) {
            clickNum = lastClickNum + 1
            entity.clickCount = clickNum
        } else {
            entity.lastClickTime = currentTime
            entity.clickCount = 1
        }
        lastClickTimeMap.put(btnFlagId, entity)
        return clickNum

    }


    /**
     * 在 minTimeMillis 之后根据点击次数回调单击或双击
     */
    fun setDoubleClickListener(minTimeMillis: Long, btnFlag: Int, listener: DoubleClickListener?) {
        doubleClickState = false
        singleClickState = false
        if (isDoubleClick(minTimeMillis, btnFlag)) {
            doubleClickState = true
            singleClickState = false
        } else {
            doubleClickState = false
            singleClickState = true
        }

        // Only the first call in a window starts the timer, and its listener is the one invoked.
        // Later calls only overwrite the flags, so the callback reports the last classification.
        if (mCheckDelayTimer == null) {
            mCheckDelayTimer = Observable.timer(minTimeMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (listener != null) {
                    if (doubleClickState) {
                        listener.doubleClick()
                    }
                    if (singleClickState) {
                        listener.singleClick()
                    }
                }
                release()
            }
        }

    }

    fun release() {
        if (mCheckDelayTimer != null) {
            mCheckDelayTimer!!.dispose()
            mCheckDelayTimer = null
        }
    }

    interface DoubleClickListener {
        fun doubleClick()
        fun singleClick()
    }


    /**
     * lastClickTime starts at 0, so the first click for a new id falls outside the window and
     * resets the count to 1.
     */
    private data class ButtonClickEntity(val btnId: Int, var lastClickTime: Long = 0, var clickCount: Int = 0) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(btnId)
            parcel.writeLong(lastClickTime)
            parcel.writeInt(clickCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ButtonClickEntity> {
            override fun createFromParcel(parcel: Parcel): ButtonClickEntity {
                return ButtonClickEntity(parcel.readInt(), parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ButtonClickEntity?> {
                return arrayOfNulls(size)
            }
        }

    }
}
