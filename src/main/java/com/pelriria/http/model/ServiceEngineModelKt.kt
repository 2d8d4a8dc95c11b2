/*
 * Holds process-wide service engine state as top-level properties: a running-task flag, the
 * pending start module ID, tab and child positions, selected module beans, and weak references to
 * views used for layout height and guides. serviceModuleList backs the tab selection. Assigning
 * engineTaskSelectedPosition keeps previousNextPosition and currentSelectedModuleBean in step with
 * it and notifies the UPDATE_SERVICE_ENGINE_MODULE_DATA bus channel.
 */
@file:JvmName("ServiceEngineModelKt")

package com.pelriria.http.model

import android.view.View

import com.pelriria.base.utils.LiveDataBus
import com.pelriria.http.bean.ModuleBean

import java.lang.ref.WeakReference

/**
 * 是否有任务在执行中
 */
var haveServiceEngineTaskWorking = false

/**
 * 开始的任务ID
 */
var preStartTaskModuleId: String? = null

/**
 * 当前任务展示的时间
 */
var serviceEngineCurrentTaskShowingTime: Long = 0

/**
 * 标记任务ID
 */
var serviceEngineWorkId: String? = null

/**
 * service engine 状态view的父布局，用于处理高度
 */
var serviceEngineStatusSameHeightView: WeakReference<View>? = null

const val MODULE_DEFAULT_FLAG = ""

const val MODULE_NEXT_FLAG = "next"

const val MODULE_SELECTED_FLAG = "selected"

/**
 * 标记选中了哪个模块
 */
var currentSelectedModuleBean: ModuleBean? = null

/**
 * 标记service engine服务进入的那个模块
 */
var inServiceModuleBean: ModuleBean? = null

/**
 * 引导定位用的view
 */
var serviceEngineFreshGuideLocation: WeakReference<View>? = null

var synchronization: String? = null

/**
 * 服务引擎弹窗是否已收起
 */
var hasServiceEngineDialogPackUp = false

/**
 * 是否减少一次右滑
 */
var minusRightSlideCount = false

/**
 * 引导用的tab view
 */
var guideTabView: WeakReference<View>? = null

/**
 * 标记tab选中的位置
 */
var engineTaskSelectedPosition: Int = 0
    set(value) {
        field = value
        previousNextPosition = value
        // An index past the end, for example 3 with a two-item list, clears the selected bean
        // instead of indexing the list.
        currentSelectedModuleBean = if (value < serviceModuleList.size) serviceModuleList[value] else null
        // Listeners are notified on every assignment, even when the new position equals the old
        // one.
        LiveDataBus.getInstance().with("UPDATE_SERVICE_ENGINE_MODULE_DATA", Boolean::class.java).value = true
    }

/**
 * 标记子任务选中的位置
 */
var childTaskSelectedPosition: Int = 0

/**
 * 标记上一次点击的tab位置
 */
var previousNextPosition = 0

/**
 * 标记服务引擎展示的模块
 */
val serviceModuleList = mutableListOf<ModuleBean>()

/**
 * 重置服务引擎参数
 */
fun resetServiceEngineParam() {
    // Only the running flag and pending start ID are cleared, so the selection state and
    // serviceModuleList remain as they are.
    haveServiceEngineTaskWorking = false
    preStartTaskModuleId = null
}

/**
 * 获取当前选中模块的ID，没有则返回空字符串
 */
fun obtainLatestSelectedModuleId(): String {
    // This uses the same bounds check as the setter, so an empty list or a position beyond its end
    // gives an empty string instead of an exception.
    if (!serviceModuleList.isNullOrEmpty() && engineTaskSelectedPosition < serviceModuleList.size) {
        return serviceModuleList[engineTaskSelectedPosition].moduleId ?: ""
    }
    return ""
}
