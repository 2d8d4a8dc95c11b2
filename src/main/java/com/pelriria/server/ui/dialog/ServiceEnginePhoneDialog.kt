/*
 * Shows a centered, cancelable dialog that lists contacts, one row for each ServiceEnginePhone
 * entry. The caller must call setDialogFragmentManager first. It stores the list and the listener,
 * and phoneDataList is lateinit, so the view handler's convertView can only build rows after that
 * call. Each row's label, badge and tap action depend on createUserType: taps on "0" and "3" rows
 * go to the listener, and taps on any other row open the dialer with that row's phone. The dialog
 * closes after every tap.
 */
package com.pelriria.server.ui.dialog

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager

import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.http.bean.ServiceEnginePhone
import com.pelriria.server.R

class ServiceEnginePhoneDialog : BaseLDialog<ServiceEnginePhoneDialog>() {
    private var mServiceEnginePhoneListener: ServiceEnginePhoneListener? = null
    /**
     * Set only in setDialogFragmentManager. Reading it in convertView before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneDataList: List<ServiceEnginePhone>

    override fun layoutRes(): Int {
        return R.layout.dialog_service_engine_phone
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val phoneRoot = holder.getView<LinearLayoutCompat>(R.id.ll_phone_root)
                // Rows are appended in list order. An empty list adds nothing to the root.
                phoneDataList.forEach {
                    addContact(phoneRoot, it)
                }
            }
        }
    }

    private fun addContact(phoneRoot: LinearLayoutCompat, phoneBean: ServiceEnginePhone) {
        val contactView = View.inflate(context, R.layout.dialog_phone_item, null)
        // For "3" this gives house_keeper, but the when below sets customer_text_2 again. The text
        // the row ends up showing always comes from the when.
        val userType = if ("0" == phoneBean.createUserType) resources.getString(R.string.customer_text_2) else
            resources.getString(R.string.house_keeper)
        contactView.findViewById<TextView>(R.id.tv_contact_type).text = userType
        // A null userName falls back to a fixed placeholder string.
        contactView.findViewById<TextView>(R.id.tv_contact_name).text = phoneBean.userName ?: "无名"
        // context!! throws if the dialog is not attached when rows are built.
        ImageUtil.loadAvatar(context!!, contactView.findViewById<ImageView>(R.id.iv_contact_avatar), phoneBean.headimgurl)
        // "0" and "3" show the badge with a left-to-right gradient, each with its own text and
        // colors. Any other value, null included, takes the else branch and hides the badge.
        when (phoneBean.createUserType) {
            "0" -> {
                contactView.findViewById<TextView>(R.id.tv_contact_type).text = resources.getString(R.string.customer_text_2)
                contactView.findViewById<View>(R.id.tv_contact_user_flag).show()
                contactView.findViewById<TextView>(R.id.tv_contact_user_flag).text =
                    resources.getString(R.string.common_contact)
                // The radii are 12, 15, 0 and 15 dp converted to pixels. GradientDrawableBuilder
                // decides which corner each one applies to.
                contactView.findViewById<TextView>(R.id.tv_contact_user_flag).background =
                    GradientDrawableBuilder(
                        resources.getColor(R.color.green_0AC86F),
                        resources.getColor(R.color.green_03B08A),
                        GradientDrawable.Orientation.LEFT_RIGHT
                    )
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadii(
                            DisplayUtil.dip2px(12).toFloat(),
                            DisplayUtil.dip2px(15).toFloat(),
                            0f,
                            DisplayUtil.dip2px(15).toFloat()
                        )
                        .build()
            }

            "3" -> {
                contactView.findViewById<TextView>(R.id.tv_contact_type).text = resources.getString(R.string.customer_text_2)
                contactView.findViewById<View>(R.id.tv_contact_user_flag).show()
                contactView.findViewById<TextView>(R.id.tv_contact_user_flag).text =
                    resources.getString(R.string.common_order_placer)
                contactView.findViewById<TextView>(R.id.tv_contact_user_flag).background =
                    GradientDrawableBuilder(
                        resources.getColor(R.color.yellow_F9E08F),
                        resources.getColor(R.color.yellow_F7CC45),
                        GradientDrawable.Orientation.LEFT_RIGHT
                    )
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadii(
                            DisplayUtil.dip2px(12).toFloat(),
                            DisplayUtil.dip2px(15).toFloat(),
                            0f,
                            DisplayUtil.dip2px(15).toFloat()
                        )
                        .build()
            }

            else -> {
                contactView.findViewById<TextView>(R.id.tv_contact_type).text =
                    resources.getString(R.string.house_keeper)
                contactView.findViewById<View>(R.id.tv_contact_user_flag).gone()
            }
        }
        contactView.setOnClickListener {
            when (phoneBean.createUserType) {
                "0" -> mServiceEnginePhoneListener?.queryPrivacyPhone()
                "3" -> mServiceEnginePhoneListener?.userToUser()
                else -> {
                    try {
                        // ACTION_DIAL only fills in the number in the dialer and does not place
                        // the call. Exceptions, such as having no activity to handle the intent,
                        // are caught and ignored.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneBean.phone}")))
                    } catch (e: Exception) {
                    }
                }
            }
            // Runs after every branch, so the dialog closes whether the listener ran or the dialer
            // opened.
            dismiss()
        }
        // The row is added before its margins are set because it was inflated with a null parent
        // and has no layout params. addView gives it LinearLayoutCompat.LayoutParams, which the
        // casts below need and change in place.
        phoneRoot.addView(contactView)
        (contactView.layoutParams as LinearLayoutCompat.LayoutParams).marginStart = DisplayUtil.dip2px(25)
        (contactView.layoutParams as LinearLayoutCompat.LayoutParams).marginEnd = DisplayUtil.dip2px(25)
        (contactView.layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin = DisplayUtil.dip2px(20)
    }

    /**
     * fullScreenOrNot has a default but comes before required parameters, so callers must name the
     * later arguments to leave it out. Returns this so further calls can chain.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        fullScreenOrNot: Boolean = false,
        phoneList: List<ServiceEnginePhone>,
        listener: ServiceEnginePhoneListener

    ): ServiceEnginePhoneDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(1f)
        setCancelableOutside(true)
        setCancelableAll(true)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(fullScreenOrNot)
        phoneDataList = phoneList
        mServiceEnginePhoneListener = listener
        return this
    }

    /**
     * queryPrivacyPhone handles taps on "0" rows and userToUser handles taps on "3" rows. Neither
     * is called for any other type.
     */
    interface ServiceEnginePhoneListener {
        fun queryPrivacyPhone()
        fun userToUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
