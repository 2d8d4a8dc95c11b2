/*
 * Edits a worker profile made of household register, years worked, an education choice, a
 * free-text introduction, a list of work periods and up to three images plus one video. initView
 * asks the presenter for the saved profile, and updateMyIntroduction later copies it into the
 * views and into the shared lists mAdapter.data, workDescriptionList and listTwo. The user edits
 * those same lists through the adapters, the year-month dialogs and the drag helper. submit
 * validates the fields and hands the lists to the presenter, splitting media into local files and
 * remote URLs. submitSuccess posts an update flag on LiveDataBus and closes the screen.
 */
package com.pelriria.server.ui.activity.personal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCustomLoadingListener
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.pelriria.base.mvp.BaseMvpActivity
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.image.GlideEngine
import com.pelriria.http.bean.MyIntroductionBean
import com.pelriria.http.bean.WorkDescription
import com.pelriria.http.bean.WorkExperienceInfo
import com.pelriria.server.R
import com.pelriria.server.mvp.presenter.MyIntroductionPresenter
import com.pelriria.server.mvp.view.MyIntroductionView
import com.pelriria.server.ui.adapter.FlexboxAdapter
import com.pelriria.server.ui.adapter.GridImageAdapter
import com.pelriria.server.ui.adapter.manager.FullyGridLayoutManager
import com.pelriria.server.ui.adapter.order.WorkExperienceDelegate
import com.pelriria.server.ui.dialog.YearMonthDialog
import com.pelriria.server.utils.TypeTextView
import com.pelriria.server.utils.toast.ToastUtil

import java.io.File
import java.util.Collections
import java.util.Random

import qiu.niorgai.StatusBarCompat

/**
 * ARouter registers the activity under this path, so other modules can open it by route string
 * instead of by class.
 */
@Route(path = "/order/my_introduction_info")
class MyIntroductionActivity : BaseMvpActivity<MyIntroductionPresenter>(), MyIntroductionView {
    /**
     * Education chip adapter; it reads listTwo to decide which chip shows as selected, so listTwo
     * has to be changed before each notify call.
     */
    var adapter: FlexboxAdapter? = null

    @JvmField
    @BindView(R.id.but_ai_input)
    var butAIinput: Button? = null

    /**
     * Prepared introduction paragraphs; the butAIinput click handler picks one at random and types
     * it into typeTextView.
     */
    var dateAI = arrayOf(
            "自从踏入家政行业以来，凭借专业的技能、丰富的经验以及出色的服务态度，赢得了众多客户的赞誉和信赖。",
            "在家政服务领域，我拥有深厚的专业背景和精湛的技术。无论是日常的清洁打扫，还是深度清洁和家居保养，我都能够游刃有余地应对，确保每一个细节都达到完美无瑕。我注重服务品质，始终坚持以高标准、严要求来要求自己，为客户提供最优质的服务体验。",
            "服务过程中，我始终保持着高度的责任心和敬业精神。我深知家政服务的重要性，因此我会尽心尽力地完成每一项任务，确保工作的顺利进行。同时，我也非常注重自我提升和学习，不断吸收新的知识和技能，以适应不断变化的家政市场需求。",
            "我的服务内容涵盖了家政服务的各个方面，从基础的日常清洁打扫，到深度清洁和家居保养，我都能够提供全面而细致的服务。我会根据客户的需求和家庭的实际情况，制定个性化的服务方案，确保每一项工作都能够精准满足客户的期望。",
            "我的服务内容涵盖了家政服务的各个方面，从基础的日常清洁打扫，到深度清洁和家居保养，我都能够提供全面而细致的服务。我会根据客户的需求和家庭的实际情况，制定个性化的服务方案，确保每一项工作都能够精准满足客户的期望。",
            "在服务质量方面，我始终坚守高标准、严要求。我注重细节，无论是清洁工具的选择，还是清洁剂的使用，我都会精心挑选，确保不会对家居环境造成任何损害。同时，我也会时刻关注清洁的效果，确保每一个角落都干净如新，给客户带来舒适和愉悦的体验。",
            "除了专业技能，我还非常注重服务态度。我深知家政服务不仅仅是完成工作任务，更是对家庭生活的呵护和关爱。因此，我会始终保持热情洋溢、细致入微的服务态度，积极与客户沟通交流，关注他们的需求和感受，尽力为他们提供最好的服务体验。",
            "我的服务注重质量、效率和时间管理。我会合理安排工作时间，确保在约定的时间内完成所有任务，不给客户带来任何不便。同时，我也会根据客户的需求和实际情况，灵活调整服务计划，确保服务的顺利进行。",
            "在家政服务领域，我积累了丰富的经验，并不断提升自己的专业技能。无论是日常的清洁打扫，还是家居保养和特殊物品的清洁，我都能够轻松应对，确保每一个细节都做到尽善尽美。我注重服务的质量和效果，总是努力为客户提供超越期望的满意体验。",
            "在服务质量方面，我深知家政服务的每一个细节都关乎客户的满意度。因此，无论是日常清洁打扫还是特殊家居保养，我都力求做到最好，确保每一处都洁净如新。我注重细节，关注每一个微小之处，以确保客户能享受到最完美的家政服务体验。",
            "客户满意度一直是我追求的目标。我始终以客户为中心，积极倾听他们的需求和意见，并根据实际情况灵活调整服务方案。我深知每个家庭都有其独特的需求和习惯，因此我会用心去理解和适应，以提供更加贴心、个性化的服务。",
            "多年的家政工作经验使我积累了丰富的专业知识和实践经验。我熟悉各种清洁工具和清洁剂的使用方法，能够迅速应对各种清洁难题。同时，我也注重自我提升和学习，不断掌握新的家政技能和知识，以更好地满足客户的需求。",
            "作为一名家政服务人员，我深知自己的职责和使命。我将继续以专业、细致、贴心的服务态度，为客户提供优质的服务体验。如果您正在寻找一位经验丰富、服务周到的家政服务人员，那么请相信我，我将是您的不二之选。期待与您合作，共创美好家园！",
            "在服务质量方面，我注重细节，追求完美。我会根据客户的需求和家庭特点，制定个性化的服务方案，确保服务的针对性和有效性。同时，我也会不断学习和掌握新的家政知识和技能，以提升自己的专业水平和服务能力，为客户提供更加优质的服务体验。",
            "在与客户的沟通中，我始终保持耐心和细心，认真聆听客户的需求和意见，并及时给予反馈和建议。我深知客户满意度是衡量服务质量的重要标准，因此我会竭尽全力，确保客户对我提供的服务感到满意和放心。",
            "作为一名家政服务人员，我深知自己的职责和使命，我将继续以高质量的服务为标准，不断提升自己的服务能力和水平，为更多家庭带来温馨、舒适和幸福的居住体验。如果您需要家政服务，请随时联系我，我会用我的专业知识和技能，为您提供最优质的服务。",
            "我曾在多家家政公司工作，担任过各类家政服务角色，包括但不限于家庭保洁、照顾老人和儿童、烹饪等。在这些工作经历中，我不仅积累了丰富的实践经验，还锻炼了自己的沟通能力、解决问题的能力以及应对各种突发情况的应变能力。",
            "我热爱学习，不断提升自己的专业技能和服务水平。我熟悉各类家用电器的使用方法，擅长各类家务活的处理，对营养学也有一定了解，可以为您制定健康的饮食计划。同时，我也非常注重个人素质的提升，始终保持良好的职业道德和服务态度。",
            "作为您的家政服务人员，我将以专业的技能、敬业的态度和真诚的心意，为您提供最优质的服务。我会尊重您的生活习惯，保护您的隐私，尽我所能让您满意。我相信，通过我的努力，我们可以共同打造一个温馨、舒适、整洁的家居环境。",
            "作为一个家政人员，我始终坚持以客户需求为导向，用心聆听并尽力满足客户的期望。我深知每个家庭都有自己的独特之处，因此我始终保持灵活和适应性，以便更好地融入每个家庭环境。",
            "我一直以来都对家政服务充满热情。在我看来，这不仅仅是一份工作，更是一份责任，是对每个家庭成员的关心与照顾。我相信，一个温馨、整洁的家，能让人们在工作和生活中更加轻松、愉快。",
            "我接受过系统的培训，具备扎实的家务管理、烹饪和清洁技能。我能熟练应对各种家务问题，为客户提供优质的服务。同时，我还具备很强的学习能力和适应能力，能够迅速融入新的工作环境，与客户建立良好的关系。",
            "作为一名家政人员，我深知责任重大。我会时刻保持谦虚、敬业的态度，用心做好每一项工作。我相信，在我的努力下，您的家将会变得更加温馨、整洁和舒适。",
            "我从事家政服务行业已有x年，对家务管理、清洁收纳以及照顾家庭成员有丰富的经验。我对家政服务充满热情，始终坚持以客户满意为最高目标，努力提供优质的服务。",
            "在过去的工作中，我曾为多位客户提供过家政服务，并得到了他们的认可和好评。我相信，凭借我的专业技能和工作经验，一定能够为您提供满意的服务。"
    )
    /**
     * Adapter for the media grid; its data list is the one submit uploads, onMove reorders and
     * analyticalSelectResults replaces.
     */
    private var mAdapter: GridImageAdapter? = null
    /**
     * Glide-based engine created in initRecyclerview and passed to both the preview and the
     * gallery.
     */
    private var imageEngine: ImageEngine? = null

    private var videoPlayerEngine: VideoPlayerEngine<*>? = null

    @JvmField
    @BindView(R.id.rv_work_experience)
    var rvWorkExperience: RecyclerView? = null

    @JvmField
    @BindView(R.id.rv_my_introduction)
    var rvMyIntroduction: RecyclerView? = null

    @JvmField
    @BindView(R.id.activity_my_introduction_tv_submit_confirm)
    var mTvSubmit: TextView? = null

    @JvmField
    @BindView(R.id.tv_add_new_work_introduction)
    var tvAddNewWorkIntroduction: TextView? = null

    @JvmField
    @BindView(R.id.iv_add_new_work_introduction)
    var ivAddNewWorkIntroduction: ImageView? = null

    @JvmField
    @BindView(R.id.et_introduction_year)
    var etIntraductionYear: EditText? = null

    @JvmField
    @BindView(R.id.et_introduction_census_register)
    var etIntroductionCensusRegister: EditText? = null

    @JvmField
    @BindView(R.id.activity_my_introduction_rv_pic_list)
    var mRvPicList: RecyclerView? = null

    @JvmField
    @BindView(R.id.ttv_ziwojieshao)
    var typeTextView: TypeTextView? = null

    /**
     * Assigned only in initRecycleView, so initRecycleView has to run before any add or remove;
     * the same instance serves as the adapter's items and as workExperienceInfoParam.userWorkList.
     */
    private lateinit var workDescriptionList: MutableList<WorkDescription>

    @JvmField
    @BindView(R.id.activity_my_introduction_tv_text_num)
    var mTvTextNum: TextView? = null

    /**
     * Work experience rows; each WorkDescription in workDescriptionList is bound by the
     * workExperienceDelegate registered in registerAdapter.
     */
    private val workExperienceAdapter = MultiTypeAdapter()

    private val workExperienceDelegate: WorkExperienceDelegate by lazy {
        WorkExperienceDelegate()
    }

    /**
     * Holds a reference to workDescriptionList once initRecycleView has run.
     */
    private val workExperienceInfoParam: WorkExperienceInfo = WorkExperienceInfo()

    private var selectorStyle: PictureSelectorStyle? = null

    /**
     * Paired flags for the drag scale effect: needScaleBig lets onChildDraw grow the item once per
     * drag, and needScaleSmall lets clearView shrink it back; each flag is set again only when the
     * opposite animation ends.
     */
    var needScaleBig = true
    var needScaleSmall = false
    /**
     * One 0/1 flag per education label, with 1 marking the selected chip; initRecyclerview fills
     * it with one zero per label.
     */
    var listTwo = ArrayList<Int>()

    /**
     * Labels shown as chips; arrType holds the code sent for the label at the same index, so index
     * 3 sends "4".
     */
    private val arr = arrayOf("小学", "初中", "高中", "大专", "本科及以上", "无学历")
    private val arrType = arrayOf("8", "7", "6", "4", "3", "9")

    /**
     * Backing list handed to GridImageAdapter.
     */
    private val mData: MutableList<LocalMedia> = ArrayList()
    /**
     * The grid allows maxSelectNum + maxSelectVideoNum = 4 entries, which is passed to
     * setSelectMax; the gallery caps images at 3 and videos at 1.
     */
    private val maxSelectNum: Int = 3
    private val maxSelectVideoNum: Int = 1
    private val language = -2
    /**
     * ofAll lets the gallery offer both images and videos.
     */
    private val chooseMode = SelectMimeType.ofAll()
    /**
     * Education code sent by submit; it starts at the code of the first label and is replaced when
     * a chip is tapped or a saved profile arrives.
     */
    var arrTypeDate: String? = "8"
    private val TAG = "MyIntroductionActivity"

    // Items of view type 1 can neither be dragged nor used as a drop target
    val mItemTouchHelper: ItemTouchHelper = ItemTouchHelper(
            object : ItemTouchHelper.Callback() {
        // Returning true lets the helper start drags on a long press, in addition to the explicit
        // startDrag in the grid's long-click listener.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        // Every holder except type 1 is dimmed to 70% here. The drag flags allow all four
        // directions and the swipe flags are 0, so no swipe direction is granted.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (viewHolder.itemViewType != 1) {
                viewHolder.itemView.alpha = 0.7f
            }
            return makeMovementFlags(
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
            )
        }

        // Moves the dragged item by swapping neighbours one step at a time. From 1 to 3 it swaps
        // (1,2) and then (2,3), which leaves the item at 3 and shifts the items in between back by
        // one; from 3 to 1 it swaps (3,2) and then (2,1).
        override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            try {
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                if (target.itemViewType != 1) {
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(mAdapter!!.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(
                                    mAdapter!!.data,
                                    i,
                                    i - 1
                            )
                        }
                    }
                    // A single move notification matches the net effect of the chain of swaps, so
                    // the view animates one move instead of several.
                    mAdapter!!.notifyItemMoved(fromPosition, toPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True is returned even when the target is type 1 and nothing moved; any exception
            // from the swaps is printed and swallowed.
            return true
        }

        // Type 1 holders skip super, so the helper never translates them by dX/dY.
        override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
        ) {
            if (viewHolder.itemViewType != 1) {
                // Grows the item to 110% over 50 ms only on the first draw of a drag; clearing
                // needScaleBig blocks repeats on later frames.
                if (needScaleBig) {
                    needScaleBig = false
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f)
                    )
                    animatorSet.duration = 50
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.start()
                    // needScaleSmall becomes true only when the grow animation finishes, and
                    // clearView checks it before shrinking the item.
                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            needScaleSmall = true
                        }
                    })
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        // A null holder, which comes with the idle state when a drag ends, falls back to 1 through
        // the elvis operator, so super runs only for holders whose type is not 1.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if ((viewHolder?.itemViewType ?: 1) != 1) {
                super.onSelectedChanged(viewHolder, actionState)
            }
        }

        override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
        ): Long {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        // Restores full opacity and, if the grow animation has completed, shrinks the item back to
        // normal size over 50 ms; notifyItemChanged then rebinds the holder at its new position.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder.itemViewType != 1) {
                viewHolder.itemView.alpha = 1.0f
                if (needScaleSmall) {
                    needScaleSmall = false
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f)
                    )
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.duration = 50
                    animatorSet.start()
                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            needScaleBig = true
                        }
                    })
                }
                super.clearView(recyclerView, viewHolder)
                mAdapter!!.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }

        // Left empty because getMovementFlags grants no swipe directions.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })

    /**
     * Order matters here: the setup calls must come before the insert, because workDescriptionList
     * is created in initRecycleView. The empty WorkDescription at index 0 gives the user a first
     * blank row, which updateMyIntroduction drops when saved work entries arrive.
     */
    override fun initView() {
        mPresenter!!.queryMyIntroduction()
        initRecyclerview()
        initEditText()
        initRecycleView()
        workDescriptionList.add(0, WorkDescription())
        workExperienceAdapter.notifyItemInserted(0)
    }

    private fun initEditText() {
        // Each click picks a random index into dateAI, so the same paragraph can come up twice in
        // a row; the button caption changes after the first use.
        butAIinput!!.setOnClickListener {
            val random = Random()
            // nextInt(dateAI.size) yields any index of dateAI.
            val text = dateAI[random.nextInt(dateAI.size)]
            typeTextView!!.start(text)
            butAIinput!!.text = "重写一段"
        }
        // While typeTextView types, submit and butAIinput are disabled and greyed, so the text
        // cannot be sent half-typed or restarted; onTypeOver enables both again and restores the
        // button colour.
        typeTextView!!.setOnTypeViewListener(object : TypeTextView.OnTypeViewListener {
            override fun onTypeStart() {
                mTvSubmit!!.isEnabled = false
                mTvSubmit!!.isClickable = false
                butAIinput!!.isEnabled = false
                butAIinput!!.setTextColor(application.getColor(R.color.gray))
            }

            override fun onTypeOver() {
                mTvSubmit!!.isEnabled = true
                mTvSubmit!!.isClickable = true
                butAIinput!!.isEnabled = true
                butAIinput!!.setTextColor(application.getColor(R.color.color_55CE7B))
            }
        })
        // Both the icon and the text add a blank WorkDescription at the top. New rows always go to
        // index 0, which is the only entry submit validates.
        ivAddNewWorkIntroduction?.setOnClickListener {
            workDescriptionList.add(0, WorkDescription())
            workExperienceAdapter.notifyItemInserted(0)
        }
        tvAddNewWorkIntroduction?.setOnClickListener {
            workDescriptionList.add(0, WorkDescription())
            workExperienceAdapter.notifyItemInserted(0)
        }
    }

    private fun initRecyclerview() {
        // Four-column grid with 8 dp spacing; change animations are turned off so that rebinds
        // after drags do not flash.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mRvPicList!!.layoutManager = manager
        val itemAnimator = mRvPicList!!.itemAnimator
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mRvPicList!!.addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8f), false))
        mAdapter = GridImageAdapter(this, mData)
        // The adapter gets 4 as its maximum, matching the combined image and video caps.
        mAdapter!!.setSelectMax(maxSelectNum + maxSelectVideoNum)
        mRvPicList!!.adapter = mAdapter
        imageEngine = GlideEngine.createGlideEngine()
        selectorStyle = PictureSelectorStyle()
        mAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            // Opens a full-screen preview of the whole grid list, starting at the tapped position;
            // deletions made there come back through MyExternalPreviewEventListener.
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@MyIntroductionActivity as AppCompatActivity)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setVideoPlayerEngine(videoPlayerEngine)
                        .setSelectorUIStyle(selectorStyle)
                        .setLanguage(language)
                        .isAutoVideoPlay(true)
                        .isLoopAutoVideoPlay(true)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(true)
                        .isUseSystemVideoPlayer(false)
                        .setCustomLoadingListener(getCustomLoadingListener())
                        .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                            override fun onViewCreated(fragment: Fragment?, view: View?, savedInstanceState: Bundle?) {
                            }

                            override fun onDestroy(fragment: Fragment?) {
                            }
                        })
                        .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                        .startActivityPreview(position, true, mAdapter!!.data)
            }

            // Opens the gallery with the current grid data preselected, so the result is the
            // complete new selection rather than an addition to it; the result arrives in
            // onActivityResult under request code 188.
            override fun openPicture() {
                val selectionModel = PictureSelector.create(getContext())
                        .openGallery(chooseMode)
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .setVideoPlayerEngine(videoPlayerEngine)
                        .isPageSyncAlbumCount(true)
                        .setCustomLoadingListener(getCustomLoadingListener())
                        .setQueryFilterListener { false }
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .setGridItemSelectAnimListener { view, isSelected ->
                            val animatorSet = AnimatorSet()
                            // Selected cells scale from 1.0 to 1.12 over 350 ms, and deselected
                            // ones scale back from 1.12 to 1.0.
                            animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(view, "scaleX",
                                            if (isSelected) 1.0f else 1.12f, if (isSelected) 1.12f else 1.0f),
                                    ObjectAnimator.ofFloat(view, "scaleY",
                                            if (isSelected) 1.0f else 1.12f, if (isSelected) 1.12f else 1.0f)
                            )
                            animatorSet.duration = 350
                            animatorSet.start()
                        }
                        .setSelectAnimListener { view ->
                            val animation = AnimationUtils.loadAnimation(this@MyIntroductionActivity, R.anim.ps_anim_modal_in)
                            view.startAnimation(animation)
                            // The animation length is the lambda's value and is returned to the
                            // selector.
                            animation.duration
                        }
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(maxSelectNum)
                        .setMaxVideoSelectNum(maxSelectVideoNum)
                        .setSelectedData(mAdapter!!.data)
                forSelectResult(selectionModel)
            }
        })
        // A long press starts a drag for every item except type 1, the same type the touch helper
        // refuses as a drop target.
        mAdapter!!.setItemLongClickListener { holder, _, _ ->
            if (holder.itemViewType != 1) {
                mItemTouchHelper.startDrag(holder)
            }
        }
        mItemTouchHelper.attachToRecyclerView(mRvPicList)

        // Education chips flow in rows; each label gets a 0 flag in listTwo at the same index.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        rvMyIntroduction!!.layoutManager = flexboxLayoutManager
        val list = ArrayList<String>()
        for (i in arr.indices) {
            list.add(arr[i])
            listTwo.add(0)
        }
        adapter = FlexboxAdapter(this, list, listTwo)
        rvMyIntroduction!!.adapter = adapter
        // Single choice: all flags are cleared, the tapped one is set to 1, and arrTypeDate takes
        // the code at that index, so tapping position 1 sends "7".
        adapter!!.setOnItemClickListener { position ->
            for (i in arr.indices) {
                listTwo[i] = 0
            }
            arrTypeDate = arrType[position]
            listTwo[position] = 1
            adapter!!.notifyDataSetChanged()
        }
    }

    @OnTextChanged(
        R.id.ttv_ziwojieshao,
            callback = OnTextChanged.Callback.TEXT_CHANGED
    )
    /**
     * Butterknife routes text changes of typeTextView here, including text set by
     * updateMyIntroduction and by the typing effect.
     */
    fun onTextChanged(text: CharSequence) {
        // The counter shows the character count of the introduction text.
        mTvTextNum!!.text = text.length.toString()
    }

    @OnClick(R.id.activity_my_introduction_tv_submit_confirm)
    fun submit() {
        // The checks run in a fixed order and stop at the first failure, each with its own toast.
        // For the work list, only the entry at index 0 is checked for start, end and description.
        if (TextUtils.isEmpty(etIntroductionCensusRegister?.text.toString())) {
            ToastUtil.showToast("户籍不能为空")
            return
        }
        if (TextUtils.isEmpty(typeTextView?.text.toString())) {
            ToastUtil.showToast("自我介绍不能为空")
            return
        }
        if (TextUtils.isEmpty(etIntraductionYear?.text.toString())) {
            ToastUtil.showToast("年限不能为空")
            return
        }
        if (workDescriptionList.isEmpty() || workDescriptionList[0].workStartStr == null) {
            ToastUtil.showToast("工作经历起始时间不能为空")
            return
        }
        if (workDescriptionList[0].workEndStr == null) {
            ToastUtil.showToast("工作经历结束时间不能为空")
            return
        }
        if (workDescriptionList[0].workDescription == null) {
            ToastUtil.showToast("工作经历描述不能为空")
            return
        }
        // The loading indicator stays on until submitSuccess calls hideLoading.
        showLoading(null)
        val dataList: List<LocalMedia> = mAdapter!!.data
        val files: MutableList<File> = ArrayList()
        val remoteUrls: MutableList<String> = ArrayList()
        // Local media is uploaded as files, media already on the server is passed by URL
        for (media in dataList) {
            // A path starting with http, or containing the host string checked here, goes to
            // remoteUrls, and any other path becomes a File. Media loaded by updateMyIntroduction
            // carries its URL as realPath, so it lands in remoteUrls.
            val realPath: String = media.realPath
            val file: File?
            if (!realPath.startsWith("http") && !realPath.startsWith("https")
                    && !realPath.contains("media-host.example")) {
                file = File(media.realPath)
            } else {
                remoteUrls.add(media.realPath)
                file = null
            }
            if (file != null) {
                files.add(file)
            }
        }
        // The presenter gets the trimmed register and introduction, the education code, the raw
        // years text and the live work list. It also gets both halves of the media split plus the
        // full ordered list.
        mPresenter!!.submit(
                etIntroductionCensusRegister?.text.toString().trim(),
                arrTypeDate,
                typeTextView!!.text.toString().trim { it <= ' ' },
                etIntraductionYear?.text.toString(),
                workDescriptionList,
                remoteUrls,
                files,
                dataList
        )
    }

    /**
     * Bound by resource id; it closes the screen without saving, as goBack does.
     */
    @OnClick(2131296353)
    fun back() {
        finish()
    }

    @OnClick(2131296356)
    fun goBack() {
        finish()
    }

    /**
     * 188 is the request code that onActivityResult accepts for gallery results.
     */
    private fun forSelectResult(model: PictureSelectionModel) {
        model.forResult(188)
    }

    private fun getContext(): Context {
        return this
    }

    /**
     * Only RESULT_OK with request code 188 or 909 updates the grid; a cancel is only logged, and
     * other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult PictureSelector Cancel")
            }
        } else if (requestCode == 188 || requestCode == 909) {
            val result = PictureSelector.obtainSelectorList(data)
            analyticalSelectResults(result)
        }
    }

    /**
     * Fills in a missing width or height by reading the image or video at media.path, logs every
     * path and size field, then replaces the grid content on the UI thread. Both the gallery
     * result and the server media built in updateMyIntroduction pass through here.
     */
    private fun analyticalSelectResults(result: List<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(getContext(), media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            Log.i(TAG, "文件名: " + media.fileName)
            Log.i(TAG, "是否压缩:" + media.isCompressed)
            Log.i(TAG, "压缩:" + media.compressPath)
            Log.i(TAG, "初始路径:" + media.path)
            Log.i(TAG, "绝对路径:" + media.realPath)
            Log.i(TAG, "是否裁剪:" + media.isCut)
            Log.i(TAG, "裁剪路径:" + media.cutPath)
            Log.i(TAG, "是否开启原图:" + media.isOriginal)
            Log.i(TAG, "原图路径:" + media.originalPath)
            Log.i(TAG, "沙盒路径:" + media.sandboxPath)
            Log.i(TAG, "水印路径:" + media.watermarkPath)
            Log.i(TAG, "视频缩略图:" + media.videoThumbnailPath)
            Log.i(TAG, "媒体类型:" + media.mimeType)
            Log.i(TAG, "原始宽高: " + media.width + "x" + media.height)
            Log.i(TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            Log.i(TAG, "文件时长: " + media.duration)
        }
        runOnUiThread {
            // Trace: with selectMax 4, a result of 4 items and 2 old items removes 3 rows and
            // inserts 4, while a result of 3 items with 2 old items removes only 2.
            val isMaxSize = result.size == mAdapter!!.selectMax
            val oldSize = mAdapter!!.data.size
            // When the list was full, the extra add item is removed as well
            mAdapter!!.notifyItemRangeRemoved(0, if (isMaxSize) oldSize + 1 else oldSize)
            // The list returned by data is cleared and refilled in place rather than replaced.
            mAdapter!!.data.clear()
            mAdapter!!.data.addAll(result)
            mAdapter!!.notifyItemRangeInserted(0, result.size)
        }
    }

    /**
     * Makes the status bar translucent and switches it to the light style.
     */
    override fun initCustomerStatus() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    /**
     * Posts true under UPDATE_PERSONAL_DATA_FINISHED_STATUS, so observers of that key can refresh
     * personal data, then finishes the screen.
     */
    override fun submitSuccess() {
        hideLoading()
        ToastUtil.showToast("自我介绍上传成功")
        LiveDataBus.getInstance().with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.java).postValue(true)
        finish()
    }

    /**
     * Quotes are stripped from evaluation before it is shown.
     */
    override fun updateMyIntroduction(bean: MyIntroductionBean) {
        val evaluation = bean.evaluation
        val introduction = evaluation?.replace("\"", "")
        etIntraductionYear!!.setText(bean.workingTime)
        typeTextView!!.text = introduction
        // Maps the education code to its position in arr; 9 means no selection
        val selectedIndex = when (bean.education) {
            "0", "1", "2", "3" -> 4
            "4" -> 3
            "5", "6" -> 2
            "7" -> 1
            "8" -> 0
            "9" -> 5
            else -> 9
        }
        // Trace: education "5" selects chip index 2, and arrTypeDate keeps the received code as it
        // is.
        for (i in arr.indices) {
            listTwo[i] = 0
        }
        // A code outside 0 to 9 yields 9, which lies past the six flags, so all chips stay cleared
        // and arrTypeDate keeps its previous value.
        if (selectedIndex < listTwo.size) {
            listTwo[selectedIndex] = 1
            arrTypeDate = bean.education
        }
        adapter!!.notifyDataSetChanged()
        etIntroductionCensusRegister?.setText(bean.censusRegister)
        // Saved entries replace the blank placeholder row that initView inserted.
        if (!CollectionUtils.isEmpty(bean.userWorkList)) {
            workDescriptionList.removeAt(0)
            workDescriptionList.addAll(bean.userWorkList!!)
            workExperienceAdapter.notifyDataSetChanged()
        }
        val selfType = bean.selfType
        val selfUrl = bean.selfUrl
        val list: MutableList<LocalMedia> = ArrayList()
        // Each URL becomes a LocalMedia whose path fields all hold the cleaned URL, so preview and
        // loading find it whichever path they read. A selfType of "1" marks every entry as mp4
        // video with videoDuration parsed as its duration; any other value marks them as JPEG.
        if (selfUrl != null) {
            for (url in selfUrl) {
                val media = LocalMedia()
                if ("1" == selfType) {
                    media.mimeType = "video/mp4"
                    if (bean.videoDuration!!.isNotEmpty()) {
                        media.duration = bean.videoDuration!!.toLong()
                    }
                } else {
                    media.mimeType = "image/jpeg"
                }
                // Removes escaped quotes first, then any plain quotes that are left.
                val path = url.replace("\\\"", "").replace("\\\"", "").replace("\"", "")
                media.realPath = path
                media.cutPath = path
                media.compressPath = path
                media.originalPath = path
                media.sandboxPath = path
                media.watermarkPath = path
                media.videoThumbnailPath = path
                list.add(media)
            }
            // Reuses the gallery result path, so the grid is rebuilt the same way as after a pick;
            // because realPath is the URL, submit later treats these items as remote.
            analyticalSelectResults(list)
        }
    }

    override fun createPresenter(): MyIntroductionPresenter {
        return MyIntroductionPresenter(this)
    }

    /**
     * workDescriptionList is created here and shared as the adapter items and as the param's
     * userWorkList. Rows added, removed or edited through the delegate therefore show up in all
     * three.
     */
    private fun initRecycleView() {
        rvWorkExperience?.layoutManager = LinearLayoutManager(this)
        rvWorkExperience?.adapter = workExperienceAdapter
        workDescriptionList = ArrayList(10)
        workExperienceAdapter.items = workDescriptionList
        workExperienceInfoParam.userWorkList = workDescriptionList
        registerAdapter()
    }

    private fun registerAdapter() {
        workExperienceDelegate.mItemListener = object : WorkExperienceDelegate.RecyclerViewItemListener {
            // Focus moves to typeTextView before the row at the position reported by the delegate
            // is removed.
            override fun deleteCurrentWorkExperience(workDescription: WorkDescription, position: Int) {
                typeTextView?.requestFocus()
                workDescriptionList.removeAt(position)
                workExperienceAdapter.notifyItemRemoved(position)
            }

            // The dialog opens at the date currently shown. A chosen date is written to both the
            // entry and the view only if it passes the check against the end date.
            override fun selectStartDate(startDateView: TextView, workDescription: WorkDescription) {
                val dialog = YearMonthDialog()
                dialog.setDialogFragmentManager(supportFragmentManager, startDateView.text.toString(),
                        object : YearMonthDialog.YearMonthListener {
                            override fun onDateSelected(date: String) {
                                if (checkStartAndEndDateAvailable(workDescription, date, true)) {
                                    workDescription.workStartStr = date
                                    startDateView.text = date
                                }
                            }
                        }).show()
            }

            // Same flow for the end date, checked against the start date.
            override fun selectEndDate(endDateView: TextView, workDescription: WorkDescription) {
                val dialog = YearMonthDialog()
                dialog.setDialogFragmentManager(supportFragmentManager, endDateView.text.toString(),
                        object : YearMonthDialog.YearMonthListener {
                            override fun onDateSelected(date: String) {
                                if (checkStartAndEndDateAvailable(workDescription, date, false)) {
                                    workDescription.workEndStr = date
                                    endDateView.text = date
                                }
                            }
                        }).show()
            }
        }
        workExperienceAdapter.register(WorkDescription::class.java, workExperienceDelegate)
    }

    /**
     * Checks a "year.month" date against the other end of the work period.
     * With [isStart] the date must lie before the end date, otherwise after the start date.
     */
    fun checkStartAndEndDateAvailable(workDescription: WorkDescription, selectDate: String, isStart: Boolean): Boolean {
        // Trace with an end of year Y, month 5: a start in year Y, month 5 fails, month 4 passes,
        // and any earlier year passes. If the other end is empty, the date is accepted. A parse
        // failure, such as a missing "." part, leaves result false, so the date is rejected.
        var available = true
        var result = false
        try {
            if (isStart) {
                // Rejects the start when the end year is earlier than the selected year, or when
                // the years match and the end month is not after the selected month.
                if (!StringUtils.isEmpty(workDescription.workEndStr)) {
                    val endParts = workDescription.workEndStr!!.split(".")
                    val selectParts = selectDate.split(".")
                    if (endParts[0].toInt() <= selectParts[0].toInt()
                            && (endParts[0].toInt() != selectParts[0].toInt()
                                    || endParts[1].toInt() <= selectParts[1].toInt())) {
                        available = false
                    }
                }
            } else if (!StringUtils.isEmpty(workDescription.workStartStr)) {
                // Mirror of the start check: rejects the end when the start year is later, or when
                // the years match and the start month is not before the selected month.
                val startParts = workDescription.workStartStr!!.split(".")
                val selectParts = selectDate.split(".")
                if (startParts[0].toInt() >= selectParts[0].toInt()
                        && (startParts[0].toInt() != selectParts[0].toInt()
                                || startParts[1].toInt() >= selectParts[1].toInt())) {
                    available = false
                }
            }
            result = available
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Returns null, so the selector gets no custom loading listener.
     */
    private fun getCustomLoadingListener(): OnCustomLoadingListener? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_introduction
    }

    /**
     * Bridges preview events back to the grid: a delete in the preview removes the same position
     * from the adapter, and a long press returns false for every item.
     */
    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            mAdapter!!.remove(position)
            mAdapter!!.notifyItemRemoved(position)
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }
}
