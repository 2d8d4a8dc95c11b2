/*
 * Implements the picture library's view-lifecycle bridge with empty callbacks, so fragment view
 * creation and destruction trigger nothing.
 */
package com.pelriria.server.ui.activity.personal

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.luck.picture.lib.basic.IBridgeViewLifecycle

class PictureViewLifecycle internal constructor() : IBridgeViewLifecycle {
    override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroy(fragment: Fragment) {

    }
}
