/*
 * Contract for a guide step: attach it, dismiss one step or all of them, and report whether it is
 * attached.
 */
package com.pelriria.base.widget.freshguide.customguide

import android.view.ViewGroup

interface ICustomGuideView {

    fun dissmissSelf()

    fun dismissAll()

    fun addToParentView(parent: ViewGroup?)

    fun isAdded(): Boolean
}
