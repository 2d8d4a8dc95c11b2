package com.pelriria.server.manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * 输入框联动：the main view is enabled only while every added input holds some text.
 */
class InputTextManager private constructor(
    private val mainView: View,
    private val views: List<TextView>
) : TextWatcher {

    companion object {

        fun with(activity: Activity): Builder {
            return Builder()
        }
    }

    class Builder {

        private val views = ArrayList<TextView>()
        private var mainView: View? = null

        fun addView(view: TextView): Builder {
            views.add(view)
            return this
        }

        fun setMain(view: View): Builder {
            mainView = view
            return this
        }

        fun build(): InputTextManager {
            val manager = InputTextManager(mainView!!, views)
            views.forEach { it.addTextChangedListener(manager) }
            manager.notifyChanged()
            return manager
        }
    }

    fun notifyChanged() {
        mainView.isEnabled = views.all { it.text.isNotEmpty() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }
}
