/*
 * Binds one temporary-demand item into a card. The first communication entry supplies the
 * customer's avatar, name, time and request. A second entry, if present, is shown as the reply
 * beside the signed-in user's avatar. Otherwise the reply buttons are shown, and they report the
 * first entry's contentId to mItemListener. onBindViewHolder uses the context captured in
 * onCreateViewHolder, so a holder must be created before any bind.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemTemporaryBusinessBinding

/**
 * 服务工单（临时需求）
 */
class TemporaryBusinessDelegate : ItemViewBinder<WorkOrderTemporaryContent, BaseViewHolder<ItemTemporaryBusinessBinding>>() {
    /**
     * Set in onCreateViewHolder from the inflater's context. The cast throws if that context is
     * not a FragmentActivity, and reading the field before any holder has been created throws
     * because it is lateinit.
     */
    private lateinit var context: FragmentActivity
    /**
     * When this is null, taps on the reply buttons do nothing.
     */
    var mItemListener: RecyclerViewItemListener? = null
    /**
     * 点击事件
     */
    interface RecyclerViewItemListener {
        /**
         * 立即回复
         * @param position Int
         * @param contentId String
         */
        fun onReply(position: Int, contentId: String)

        /**
         * 快捷回复
         * @param position Int
         * @param contentId String
         */
        fun onQuickReply(position: Int, contentId: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemTemporaryBusinessBinding> {
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemTemporaryBusinessBinding>(inflater, R.layout.item_temporary_business, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemTemporaryBusinessBinding>, item: WorkOrderTemporaryContent) {
        val contentCommunicationVos = item.contentCommunicationVos
        // When the list is null or empty, the method sets no views at all.
        if (CollectionUtils.isNotEmpty(contentCommunicationVos)) {
            val communication = contentCommunicationVos!![0]
            ImageUtil.loadAvatar(context, holder.binding!!.ivCustomerAvatar, communication.userHeadUrl, strokeColor = context.resources.getColor(R.color.yellow_FFC000))
            holder.binding!!.tvCustomerName.text = communication.createUserName ?: ""
            holder.binding!!.tvRequireCreatedTime.text = communication.createTime ?: ""
            holder.binding!!.tvCustomerRequire.text = communication.content ?: ""
            // Index 0 is always taken as the customer's request and index 1 as the reply. Entries
            // past index 1 are never shown, so a list of 3 shows entries 0 and 1 only.
            if (contentCommunicationVos.size > 1) {
                // 已快捷回复
                holder.binding!!.clReply.gone()
                holder.binding!!.clReplyResult.show()

                val replyCommunication = contentCommunicationVos[1]
                holder.binding!!.tvReplyCreatedTime.text = replyCommunication.createTime ?: ""
                holder.binding!!.tvReplyContent.text = replyCommunication.content ?: ""

                // The avatar comes from the signed-in user's info, not from replyCommunication.
                ImageUtil.loadAvatar(context, holder.binding!!.ivServerAvatar, UserSingleton.getUserInfo().headimgurl, strokeColor = context.resources.getColor(R.color.color_00EB82))

            } else {
                // 待回复
                holder.binding!!.clReply.show()
                holder.binding!!.clReplyResult.gone()

                // 快捷回复
                holder.binding!!.tvQuickFeedbackBtn.setOnClickListener {
                    // layoutPosition is read when the tap happens, not when the row is bound. A
                    // null contentId is passed as "".
                    mItemListener?.onQuickReply(holder.layoutPosition, communication.contentId ?: "")
                }

                // 立即回复
                holder.binding!!.ivReply.setOnClickListener {
                    // Both the icon and the text report the same onReply call.
                    mItemListener?.onReply(holder.layoutPosition, communication.contentId ?: "")
                }
                holder.binding!!.tvReply.setOnClickListener {
                    mItemListener?.onReply(holder.layoutPosition, communication.contentId ?: "")
                }
            }
        }

    }
}
