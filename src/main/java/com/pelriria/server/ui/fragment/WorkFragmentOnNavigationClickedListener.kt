/*
 * Receives the map name chosen in a SelectMapDialog and branches on the values tencent and baidu.
 */
package com.pelriria.server.ui.fragment

import com.pelriria.server.ui.dialog.SelectMapDialog

class WorkFragmentOnNavigationClickedListener internal constructor() : SelectMapDialog.MapSelectedListener {
    override fun selectedMap(mapName: String) {
        if (mapName == "tencent") {

        } else if (mapName == "baidu") {

        }
    }

}
