/*
 * Shows a form for education, census register, professional and a list of work experience entries,
 * loads the saved values, and saves edits back through OrderModel. initView wires the list, the
 * LiveData observers and the buttons; initData then starts the query whose result fills the form
 * and the list. One mutable list of WorkDescription is shared by the adapter and the save request
 * object, so row edits and date picks made in the list land directly in the request. Saving first
 * validates the form, copies education and census register into the request, and on success posts
 * a bus event and closes the screen.
 */
package com.pelriria.server.ui.activity.personal

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.http.bean.WorkDescription
import com.pelriria.http.bean.WorkExperienceInfo
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityEditPersonalDataBinding
import com.pelriria.server.ui.adapter.order.WorkExperienceDelegate
import com.pelriria.server.ui.dialog.SelectEducationDialog
import com.pelriria.server.ui.dialog.YearMonthDialog
import com.pelriria.server.utils.StatusBarUtil
import com.pelriria.server.utils.toast.ToastUtil

/**
 * Opened through the router at this path; its layout and model types come from the generic base
 * activity.
 */
@Route(path = "/order/edit_personal_data")
class EditPersonalDataActivity : BaseDataBindingActivity<ActivityEditPersonalDataBinding, OrderModel>() {


    /**
     * Its items are set to workDescriptionList in initRecycleView, so every structural change to
     * that list must be followed by a matching notify call on this adapter.
     */
    private val workExperienceAdapter = MultiTypeAdapter()

    /**
     * Assigned in initRecycleView, which initView runs; reading it before then throws because it
     * is lateinit.
     */
    private lateinit var workDescriptionList: MutableList<WorkDescription>

    override fun getLayoutId(): Int = R.layout.activity_edit_personal_data

    private val workExperienceDelegate: WorkExperienceDelegate by lazy {
        WorkExperienceDelegate()
    }


    /**
     * Request body sent on save; its userWorkList is the same list instance the adapter shows,
     * while education and censusRegister are filled only by checkHasEmptyContent.
     */
    private val workExperienceInfoParam: WorkExperienceInfo = WorkExperienceInfo()

    override fun initStatusBar() {
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.color_F8F8F8),
            0,
            true
        )
    }

    /**
     * registerLiveData must run after initRecycleView because its query observer adds to
     * workDescriptionList.
     */
    override fun initView() {
        mBinding.listener = this
        initRecycleView()
        registerLiveData()
        // Save button gets a left-to-right green gradient rectangle with 26dp corners.
        mBinding.btnSavePersonalData.background = GradientDrawableBuilder(
            resources.getColor(R.color.green_0AC86F),
            resources.getColor(R.color.green_03B08A),
            GradientDrawable.Orientation.LEFT_RIGHT
        ).shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(26)).build()
        mBinding.tvEditPersonalDataTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }
        mBinding.tvEditPersonalDataTitle.getLeftTextBtnView().setOnClickListener {
            finish()
        }
    }


    private fun initRecycleView() {
        mBinding.rvWorkExperience.layoutManager =
            LinearLayoutManager(this@EditPersonalDataActivity)
        mBinding.rvWorkExperience.adapter = workExperienceAdapter
        // The same list goes to the adapter and to the request, so giving either one a copy would
        // break the link between the shown rows and the saved data.
        workDescriptionList = ArrayList(10)
        workExperienceAdapter.items = workDescriptionList
        workExperienceInfoParam.userWorkList = workDescriptionList
        registerAdapter()
    }

    /**
     * Row callbacks act on the WorkDescription objects held in the shared list, so changes made
     * here are saved without any copying.
     */
    private fun registerAdapter() {
        workExperienceDelegate.mItemListener = object :
            WorkExperienceDelegate.RecyclerViewItemListener {
            override fun deleteCurrentWorkExperience(
                workDescription: WorkDescription,
                position: Int
            ) {
                mBinding.etCensusRegister.requestFocus()
                // Removing from the shared list and then notifying that position keeps the adapter
                // and the list in step.
                workDescriptionList.removeAt(position)
                workExperienceAdapter.notifyItemRemoved(position)
            }

            // Opens a year-month picker seeded with the current text; a picked date is kept only
            // if it is earlier than the row's end date.
            override fun selectStartDate(startDateView: TextView, workDescription: WorkDescription) {
                YearMonthDialog().setDialogFragmentManager(
                    supportFragmentManager,
                    startDateView.text.toString(),object: YearMonthDialog.YearMonthListener{
                        override fun onDateSelected(selectedDate: String) {
                            // true selects the check against workEndStr; on success both the view
                            // text and the model field are updated, otherwise the old value stays
                            // and a tip is shown.
                            if (checkStartAndEndDateAvailable(workDescription, selectedDate,true)) {
                                startDateView.setTextColor(resources.getColor(R.color.black80))
                                startDateView.text = selectedDate
                                workDescription.workStartStr = selectedDate
                            } else {
                                ToastUtil.showToast(resources.getString(R.string.start_time_not_available_tip))
                            }
                        }
                    }
                ).show()
            }

            // Mirror of selectStartDate: a picked end date must be later than the row's start
            // date.
            override fun selectEndDate(endDateView: TextView, workDescription: WorkDescription) {
                YearMonthDialog().setDialogFragmentManager(
                    supportFragmentManager,
                    endDateView.text.toString(),object: YearMonthDialog.YearMonthListener{
                        override fun onDateSelected(selectedDate: String) {
                            if (checkStartAndEndDateAvailable(workDescription, selectedDate,false)) {
                                endDateView.setTextColor(resources.getColor(R.color.black80))
                                endDateView.text = selectedDate
                                workDescription.workEndStr = selectedDate
                            } else {
                                ToastUtil.showToast(resources.getString(R.string.end_time_not_available_tip))
                            }
                        }
                    }
                ).show()
            }
        }
        // Registered after mItemListener is set, so the delegate already holds the listener when
        // rows bind.
        workExperienceAdapter.register(WorkDescription::class.java, workExperienceDelegate)
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.iv_add_new_work_experience -> {
                // New rows go to the top: insert at index 0, then notify that position.
                workDescriptionList.add(0, WorkDescription())
                workExperienceAdapter.notifyItemInserted(0)
            }
            R.id.btn_save_personal_data -> {
                // checkHasEmptyContent also writes education and census register into the request,
                // so it must run before the save call.
                if (!(checkHasEmptyContent())) {
                    showLoading()
                    mModel.saveWorkExperienceInfo(workExperienceInfoParam)
                }
            }
            R.id.iv_expand_education_list -> {
                SelectEducationDialog().setDialogFragmentManager(
                    supportFragmentManager,
                    mBinding.tvSelectedEducationStatus.text.toString(),object: SelectEducationDialog.SelectEducationListener{
                        override fun onEducationSelected(educationName: String) {
                            mBinding.tvSelectedEducationStatus.text = educationName
                        }
                    }
                ).show()
            }
        }
    }


    private fun registerLiveData() {
        mModel.status.observe(this) { t: Int? ->
            if (t == null) return@observe
            // A value of 1 is ignored; any other non-null status is passed to statusManager.
            if (t != 1) statusManager.changeUiStatus(t)
        }
        // Fills each field only from a non-empty value, then appends either the saved work list or
        // one blank row. Any exception in this block is swallowed.
        mModel.workExperienceQueryResult.observe(this) { workExperienceInfo ->
            hideLoading()
            try {
                if (workExperienceInfo != null) {
                    if (StringUtils.isNotEmpty(workExperienceInfo.education)) {
                        mBinding.tvSelectedEducationStatus.text =
                            obtainEducationNameByCode(workExperienceInfo.education ?: "6")
                    }
                    if (StringUtils.isNotEmpty(workExperienceInfo.professional)) {
                        mBinding.etProfessional.setText(workExperienceInfo.professional)
                    }
                    if (StringUtils.isNotEmpty(workExperienceInfo.censusRegister)) {
                        mBinding.etCensusRegister.setText(workExperienceInfo.censusRegister)
                    }
                }
                // Also covers a null result, since workExperienceInfo?.userWorkList is then null,
                // so the list always gets at least one row here.
                if (CollectionUtils.isEmpty(workExperienceInfo?.userWorkList)) {
                    workDescriptionList.add(WorkDescription())
                } else {
                    workDescriptionList.addAll(workExperienceInfo!!.userWorkList!!)
                }
                workExperienceAdapter.notifyDataSetChanged()
            } catch (_: Exception) {
            }
        }
        // Only a non-null result counts as success: it toasts, posts true under the bus key for
        // other observers, and finishes.
        mModel.workExperienceSaveResult.observe(this) {
            hideLoading()
            it?.let {
                ToastUtil.showToast(resources.getString(R.string.common_save_success))
                LiveDataBus.getInstance()
                    .with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.java)
                    .postValue(true)
                finish()
            }
        }
    }

    /**
     * Loading stays visible until workExperienceQueryResult fires.
     */
    override fun initData() {
        showLoading()
        mModel.queryWorkExperienceInfo()
    }

    /**
     * Returns true when something is missing, after showing the matching tip. Checks run in the
     * order education, census register, then work rows, and return at the first missing field
     * except inside the row loop.
     */
    private fun checkHasEmptyContent(): Boolean {
        if (StringUtils.isEmpty(mBinding.tvSelectedEducationStatus.text.toString())) {
            ToastUtil.showToast(resources.getString(R.string.please_select_education_status))
            return true
        }
        workExperienceInfoParam.education =
            obtainEducationCodeByName(mBinding.tvSelectedEducationStatus.text.toString())

        if (StringUtils.isEmpty(mBinding.etCensusRegister.text.toString())) {
            ToastUtil.showToast(resources.getString(R.string.please_input_census_register))
            return true
        }
        workExperienceInfoParam.censusRegister = mBinding.etCensusRegister.text.toString()
        if (workDescriptionList.size == 0) {
            ToastUtil.showToast(resources.getString(R.string.no_work_content_tip))
            return true
        } else {
            var hasEmptyItem = false
            // Every row is checked with no early exit; a row missing start, end or description
            // sets the flag and shows the tip, so several empty rows show it several times.
            workDescriptionList.forEach {
                if (StringUtils.isEmpty(it.workStartStr) || StringUtils.isEmpty(it.workEndStr) || StringUtils.isEmpty(
                        it.workDescription
                    )
                ) {
                    hasEmptyItem = true
                    ToastUtil.showToast(resources.getString(R.string.has_empty_work_content_tip))
                }
            }
            return hasEmptyItem
        }
    }

    /**
     * Maps a stored code to the label shown in the education text view; any unlisted code falls to
     * the last label.
     */
    private fun obtainEducationNameByCode(educationCode: String): String {
        return when (educationCode) {
            "3" -> "本科"
            "4" -> "大专"
            "5" -> "中专"
            "1" -> "硕士及以上"
            "0" -> "博士"
            "6" -> "高中"
            "7" -> "初中"
            "9" -> "无学历"
            else -> "小学"
        }
    }

    /**
     * Reverse of obtainEducationNameByCode for saving; any label not listed here, including the
     * fallback label from the other map, becomes "8", so a loaded code of "8" is saved back as
     * "8".
     */
    private fun obtainEducationCodeByName(educationName: String): String {
        return when (educationName) {
            "本科" -> "3"
            "大专" -> "4"
            "中专" -> "5"
            "硕士及以上" -> "1"
            "博士" -> "0"
            "高中" -> "6"
            "初中" -> "7"
            "无学历" -> "9"
            else -> "8"
        }
    }

    /**
     * 检查所选时间的可用性
     *
     * @param selectDate  所选日期，格式为 年.月
     * @param needCheckEndDate true 表示所选为工作开始时间，需与结束时间比较
     * @return true 表示可用，false表示不可用
     */
    fun checkStartAndEndDateAvailable(
        workDescription: WorkDescription,
        selectDate: String,
        needCheckEndDate: Boolean
    ): Boolean {
        // Dates are split on '.' into year and month and compared as integers; a missing part or a
        // non-number throws and is caught, giving false.
        return try {
            if (needCheckEndDate) {
                // With no end date yet, any start date is accepted.
                if (StringUtils.isEmpty(workDescription.workEndStr)) return true
                // Example: end "2021.05" with picked "2021.03" gives equal years and 5 > 3, so
                // true; picking "2021.05" gives false, so start and end may not share a month.
                val workEndStr = workDescription.workEndStr!!.split(".")
                val selectedDate = selectDate.split(".")
                ((workEndStr[0].toInt() > selectedDate[0].toInt()) || ((workEndStr[0].toInt() == selectedDate[0].toInt()) && (workEndStr[1].toInt() > selectedDate[1].toInt())))
            } else {
                // With no start date yet, any end date is accepted; otherwise the picked date must
                // be strictly after the start, e.g. start "2019.12" allows "2020.01" because 2019
                // < 2020.
                if (StringUtils.isEmpty(workDescription.workStartStr)) return true
                val workStartStr = workDescription.workStartStr!!.split(".")
                val selectedDate = selectDate.split(".")
                ((workStartStr[0].toInt() < selectedDate[0].toInt()) || ((workStartStr[0].toInt() == selectedDate[0].toInt()) && (workStartStr[1].toInt() < selectedDate[1].toInt())))
            }

        } catch (e: Exception) {
            false
        }
    }


}
