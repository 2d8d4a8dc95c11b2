/*
 * Hands a ViewModelProvider the one instance it was built with, whenever the requested class is
 * that instance's class or one of its supertypes.
 */
package com.pelriria.base.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 返回已经创建好的 viewModel 实例（BaseModel.createViewModelFactory）
 */
class ViewModelFactory<VM : ViewModel>(private val viewModel: VM) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a superclass or interface of the instance's class also matches; any other
        // class throws below.
        if (modelClass.isAssignableFrom(viewModel.javaClass)) {
            return viewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
