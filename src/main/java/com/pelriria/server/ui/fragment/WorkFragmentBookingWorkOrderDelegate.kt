/*
 * Singleton factory that returns a new WorkDelegate each time it is invoked.
 */
package com.pelriria.server.ui.fragment

import com.pelriria.server.ui.adapter.order.WorkDelegate

internal object WorkFragmentBookingWorkOrderDelegate : () -> WorkDelegate {
    override fun invoke(): WorkDelegate {
        return WorkDelegate()
    }

}
