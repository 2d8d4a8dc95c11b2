/*
 * Sets the activity's needScaleSmall flag when the attached animation ends, including after it is
 * cancelled.
 */
package com.pelriria.server.ui.activity.personal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ChildDrawAnimatorListener(private val activity: MyIntroductionActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.needScaleSmall = true
    }
}
