/*
 * Event naming which home-screen tab to open, using one of the tab-name constants below.
 */
package com.pelriria.base.event

class ToHomeEvent(val tab: String?) {

    companion object {
        const val VEHICLE = "VEHICLE"
        const val HOME = "HOME"
        const val MALL = "MALL"
        const val ACCOUNT = "ACCOUNT"


        //积分商城tab
        const val POINT_MALL = "POINT_MALL"
    }
}
