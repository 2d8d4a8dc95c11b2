/*
 * Shows a bottom sheet holding a two-page ViewPager, with a guide fragment and a work fragment
 * loaded by ARouter routes and two text tabs kept in step with the selected page.
 * setDialogFragmentManager should run first because it stores the workId. That id goes both into a
 * field that convertView passes to the work fragment and into the shared serviceEngineWorkId.
 * convertView also publishes weak references to several views into shared holders. The pack-up
 * button hides the sheet and posts the current module through LiveDataBus instead of dismissing
 * the sheet.
 */
package com.pelriria.server.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.base.FragmentPagerAdapter
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.widget.freshguide.container.DrawMaskBGNormal
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.SynchronizationDate
import com.pelriria.http.model.currentSelectedModuleBean
import com.pelriria.http.model.guideTabView
import com.pelriria.http.model.hasServiceEngineDialogPackUp
import com.pelriria.http.model.serviceEngineFreshGuideLocation
import com.pelriria.http.model.serviceEngineStatusSameHeightView
import com.pelriria.http.model.serviceEngineWorkId
import com.pelriria.server.R
import com.pelriria.server.web.WebViewActivity

import java.lang.ref.WeakReference

class ServiceEngineDialog : BaseLDialog<ServiceEngineDialog>() {

    private var vpServiceEngine: ViewPager? = null
    private lateinit var statusBarSameHeightView: View
    var tvGuide: TextView? = null
    var tvWork: TextView? = null
    private var workIdParam: String? = null

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val llPackUp = holder.getView<LinearLayoutCompat>(R.id.ll_pack_up)
                llPackUp.setOnClickListener {
                    // The sheet is hidden rather than dismissed. The shared
                    // hasServiceEngineDialogPackUp flag is cleared, and a SynchronizationDate with
                    // the module id, name and total use time is posted under
                    // "SHOW_SERVICE_ENGINE_PACK_UP".
                    dialog.hide()
                    hasServiceEngineDialogPackUp = false
                    // Each currentSelectedModuleBean call may return null. In that case the
                    // posted fields stay null rather than the post being skipped.
                    LiveDataBus.getInstance().with("SHOW_SERVICE_ENGINE_PACK_UP", SynchronizationDate::class.java)
                        .postValue(SynchronizationDate().apply {
                            moduleId = currentSelectedModuleBean?.moduleId
                            moudleName = currentSelectedModuleBean?.moduleName
                            useTimeTotalLong = currentSelectedModuleBean?.useTimeTotalLong
                        })
                }
                val ivMsgRecord = holder.getView<ImageView>(R.id.iv_msg_record)
                ivMsgRecord.setOnClickListener {
                    // The message page opens only while the fragment has an activity. The URL is
                    // the base H5 URL with "messageIndex" appended.
                    activity?.let { activity ->
                        WebViewActivity.start(activity, (APILibAPP.getBaseH5Url()) + "messageIndex")
                    }
                }
                tvGuide = holder.getView<TextView>(R.id.tv_guide)
                tvWork = holder.getView<TextView>(R.id.tv_work)
                statusBarSameHeightView = holder.getView(R.id.fresh_guide_same_bg_view)
                // The cast requires a ConstraintLayout parent and throws ClassCastException
                // otherwise. The view takes the status bar height and the colour from
                // DrawMaskBGNormal.
                val layoutParams: ConstraintLayout.LayoutParams =
                    statusBarSameHeightView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = DisplayUtil.getStatusBarHeight()
                statusBarSameHeightView.setBackgroundColor(DrawMaskBGNormal().currentBG)
                vpServiceEngine = holder.getView(R.id.vp_service_engine)
                // These shared holders keep only weak references, so they do not keep the views
                // alive after the dialog goes away. Code that reads them must expect get() to
                // return null.
                guideTabView = WeakReference(tvGuide)
                serviceEngineFreshGuideLocation = WeakReference(holder.getView<View>(R.id.fresh_guide_location))
                serviceEngineStatusSameHeightView = WeakReference(statusBarSameHeightView)
                // The child fragment manager ties both pages to this dialog. Each navigation
                // result is cast with as, so a route that does not give a BaseDataBindingFragment
                // throws here. Page order matters: index 0 is the guide page and index 1 is the
                // work page, matching the tab handlers below.
                val fragmentPagerAdapter: FragmentPagerAdapter<Fragment> = FragmentPagerAdapter<Fragment>(childFragmentManager)
                fragmentPagerAdapter.addFragment(ARouter.getInstance().build("/service_engine/guide").navigation() as BaseDataBindingFragment<*>)
                fragmentPagerAdapter.addFragment((ARouter.getInstance().build("/service_engine/work").withString(
                                                     "workId",
                                                     workIdParam
                                                 ).navigation() as BaseDataBindingFragment<*>))
                vpServiceEngine?.adapter = fragmentPagerAdapter
                // The work page opens first, and its tab is coloured by hand because the page
                // listener is not yet registered when currentItem is set. The guide tab keeps its
                // layout colour until the first page change.
                vpServiceEngine?.currentItem = 1
                tvWork?.setTextColor(resources.getColor(R.color.color_1C1C1C))
                vpServiceEngine?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Position 0 highlights the guide tab with color_1C1C1C and greys the work tab
                    // with color_747B8C. Any other position, which can only be 1, does the
                    // reverse.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            tvGuide?.setTextColor(resources.getColor(R.color.color_1C1C1C))
                            tvWork?.setTextColor(resources.getColor(R.color.color_747B8C))
                        } else {
                            tvGuide?.setTextColor(resources.getColor(R.color.color_747B8C))
                            tvWork?.setTextColor(resources.getColor(R.color.color_1C1C1C))
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
                // Tapping a tab only changes the page, and onPageSelected then updates the
                // colours.
                tvGuide?.setOnClickListener {
                    vpServiceEngine?.currentItem = 0
                }
                tvWork?.setOnClickListener {
                    vpServiceEngine?.currentItem = 1
                }
            }
        }
    }

    /**
     * workId has to be stored before convertView runs so that the work route receives it. The
     * returned dialog is a full-width bottom sheet that cannot be cancelled from outside, and
     * fullScreenOrNot is passed through.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        fullScreenOrNot: Boolean = false,
        workId: String? = null
    ): ServiceEngineDialog {
        this.fragmentManager = fragmentManager
        this.widthScale = 1.0f
        this.cancelableOutside = false
        //dialog设置
        this.setCancelableAll(false)
        this.gravity = Gravity.BOTTOM
        this.backgroundDrawableRes = 0
        this.animStyle = R.style.BottomAnimStyle
        this.setFullScreenOrNot(fullScreenOrNot)
        this.workIdParam = workId
        serviceEngineWorkId = workId
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 布局Id
     */
    override fun layoutRes(): Int {
        return R.layout.dialog_service_engine
    }

    /**
     * 布局View
     */
    override fun layoutView(): View? {
        return null
    }
}
