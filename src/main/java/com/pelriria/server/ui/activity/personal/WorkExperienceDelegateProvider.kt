/*
 * Acts as a no-argument factory that returns a new WorkExperienceDelegate on every invocation.
 */
package com.pelriria.server.ui.activity.personal

import com.pelriria.server.ui.adapter.order.WorkExperienceDelegate

internal object WorkExperienceDelegateProvider : Function0<WorkExperienceDelegate> {
    override fun invoke(): WorkExperienceDelegate {
        return WorkExperienceDelegate()
    }
}
