/*
 * Shows the service modules as a draggable bottom-sheet list whose top row is the current choice,
 * and reports the user's new choice. When the view is built, the shared serviceModuleList is
 * copied into expandServiceModuleList with the module at previousNextPosition moved to the front,
 * and the adapter displays that copy. Dragging a row into the top slot, or clicking a row, puts it
 * at position 0 and schedules confirmLatestPreNextPosition on a main-thread handler. That method
 * maps the top item back to its index in serviceModuleList, passes the index to the listener and
 * closes the dialog, while onDestroyView cancels any pending confirmation.
 */
package com.pelriria.server.ui.dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.recyclerview.ItemTouchHelperCallback
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.model.previousNextPosition
import com.pelriria.http.model.serviceModuleList
import com.pelriria.server.R
import com.pelriria.server.ui.adapter.engine.ServiceSceneExpandDelegate
import java.util.Collections

/**
 * 服务场景菜单展开页dialog
 */
class ServiceSceneExpandDialog : BaseLDialog<ServiceSceneExpandDialog>() {

    /**
     * Receives the index in serviceModuleList of the module that ends up on top; it is set by
     * setDialogFragmentManager.
     */
    private var itemChangeListener: ((index: Int) -> Unit)? = null  // 菜单项改变的监听器
    internal val serviceSceneExpandAdapter = MultiTypeAdapter()
    private val sceneExpandDelegate: ServiceSceneExpandDelegate by lazy { ServiceSceneExpandDelegate() }
    /**
     * Reordered copy of serviceModuleList: drags and clicks change only this list, and the shared
     * list is only read here.
     */
    internal val expandServiceModuleList = mutableListOf<ModuleBean>()  // 用于实际展示的列表
    /**
     * Each reschedule removes the pending confirmation first, so only the latest action confirms.
     */
    private val confirmHandler = Handler(Looper.getMainLooper())
    private val confirmRunnable = Runnable { confirmLatestPreNextPosition() }



    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                copyServiceModuleList()
                val serviceSceneExpandRv = holder.getView<RecyclerView>(R.id.rv_service_scene_expand)
                val layoutParams = serviceSceneExpandRv.layoutParams as LinearLayout.LayoutParams
                // The list takes 80% of the screen height, e.g. a 2000 px screen gives a list 1600
                // px tall.
                layoutParams.height = (DisplayUtil.getScreenHeight() * 0.8).toInt()
                serviceSceneExpandRv.layoutManager = LinearLayoutManager(activity)
                serviceSceneExpandRv.addItemDecoration(
                    LinearDividerDecoration(false, resources.getColor(R.color.transparent)).apply {
                        setStrokeWidth(DisplayUtil.dip2px(8))
                    }
                )
                serviceSceneExpandRv.adapter = serviceSceneExpandAdapter

                // 条目拖动帮助类，暂不支持左右滑动删除
                val itemTouchHelperCallback = ItemTouchHelperCallback(object : ItemTouchHelperCallback.ItemTouchCallback{
                    override fun changeItem(srcPosition: Int, dstPosition: Int) {
                        Collections.swap(expandServiceModuleList, srcPosition, dstPosition)
                        serviceSceneExpandAdapter.notifyItemMoved(srcPosition, dstPosition)
                        serviceSceneExpandAdapter.notifyItemChanged(srcPosition)
                        serviceSceneExpandAdapter.notifyItemChanged(dstPosition)
                        // Only a drop into the top slot changes the selection. The 1.5 s delay
                        // restarts on each new move to the top, so the user can keep dragging
                        // before the choice is confirmed.
                        if (dstPosition == 0) {
                            confirmHandler.removeCallbacks(confirmRunnable)
                            confirmHandler.postDelayed(confirmRunnable, 1500)
                        }
                    }

                    override fun deleteItem(position: Int) {

                    }

                })
                val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
                itemTouchHelper.attachToRecyclerView(serviceSceneExpandRv)

                sceneExpandDelegate.mItemListener = object : ServiceSceneExpandDelegate.RecyclerViewItemListener{
                    override fun onItemClick(position: Int) {
                        // With a single module there is nothing to swap, so no confirmation is
                        // scheduled. Clicking the top row swaps it with itself and confirms the
                        // current choice after 500 ms.
                        if (expandServiceModuleList.size > 1) {
                            val first = expandServiceModuleList[0]
                            val current = expandServiceModuleList[position]
                            expandServiceModuleList[0] = current
                            expandServiceModuleList[position] = first
                            serviceSceneExpandAdapter.notifyItemChanged(0)
                            serviceSceneExpandAdapter.notifyItemChanged(position)
                            confirmHandler.removeCallbacks(confirmRunnable)
                            confirmHandler.postDelayed(confirmRunnable, 500)
                        }
                    }
                }
                serviceSceneExpandAdapter.register(ModuleBean::class.java, sceneExpandDelegate)
                serviceSceneExpandAdapter.items = expandServiceModuleList
                serviceSceneExpandAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Example: serviceModuleList [A, B, C] with previousNextPosition 2 yields [C, A, B], and an
     * out-of-range position keeps the original order. Items are appended to the list, not
     * replaced.
     */
    private fun copyServiceModuleList() {
        if (previousNextPosition < serviceModuleList.size) expandServiceModuleList.add(serviceModuleList[previousNextPosition])
        serviceModuleList.forEachIndexed { index, moduleBean ->
            if (index != previousNextPosition) expandServiceModuleList.add(moduleBean)
        }
    }

    /**
     * Reports the top item's index in the shared list, not its position in the reordered copy.
     * Continuing the example, clicking B in [C, A, B] gives [B, A, C], and the listener receives
     * 1. Each entry whose moduleId matches triggers the listener and dismiss.
     */
    internal fun confirmLatestPreNextPosition() {
        val moduleId = expandServiceModuleList[0].moduleId
        serviceModuleList.forEachIndexed { index, moduleBean ->
            if (moduleBean.moduleId == moduleId) {
                itemChangeListener?.let { it(index) }
                dismiss()
            }
        }
    }

    /**
     * Sets up a full-width bottom sheet that closes on an outside touch or back, stores the
     * listener and returns this so calls can be chained.
     */
    fun setDialogFragmentManager(fragmentManager: FragmentManager, itemChangeListener: (index: Int) -> Unit, fullScreenOrNot: Boolean = false):
            ServiceSceneExpandDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(1f)
        setCancelableOutside(true)
        setCancelableAll(true)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.BottomAnimStyle)
        setFullScreenOrNot(fullScreenOrNot)
        this.itemChangeListener = itemChangeListener
        return this
    }

    override fun layoutRes(): Int = R.layout.dialog_service_scene_expand

    override fun layoutView(): View? = null

    /**
     * Cancels a queued confirmation so it cannot read the list or dismiss after the view is gone.
     */
    override fun onDestroyView() {
        confirmHandler.removeCallbacks(confirmRunnable)
        super.onDestroyView()
    }


}
