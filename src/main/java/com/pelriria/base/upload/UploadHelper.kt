package com.pelriria.base.upload

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.base.R
import com.pelriria.base.bean.OptionPickerDto
import com.pelriria.base.ui.web.dsbridge.DWebView
import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler
import com.pelriria.base.upload.model.UploadPicModel
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.basics.ui.dialog.SelectorDialog
import com.pelriria.basics.ui.dialog.listener.OnItemClickListener
import org.json.JSONObject

class UploadHelper(
    val context: FragmentActivity, private val uploadModel: UploadPicModel,
    val webView: DWebView
) {
    private var photoChooseDialog: SelectorDialog<OptionPickerDto>? = null
    private var handler: CompletionHandler<JSONObject>? = null

    init {
        // The observer follows the activity lifecycle, and results are forwarded only once
        // showChooseDialog has set a handler.
        uploadModel.uploadPicData.observe(context, {
            handler?.let { handler ->
                val list = ArrayList<String>()
                it.forEach {
                    // A null imageUrl becomes an empty string, so list positions still match the
                    // images.
                    list.add(it.imageUrl ?: "")
                }
                JSONObject().let {
                    // url carries the list serialized as a JSON string, not as a nested JSON
                    // array.
                    it.put("url", JsonUtil.objectToJson(list))
                    handler.complete(it)
                }
            }
        })
    }

    fun showChooseDialog(json: Any?, handler: CompletionHandler<JSONObject>?) {
        this.handler = handler
        // The dialog is built once and reused, so its listener keeps the json from the first call.
        if (photoChooseDialog == null) {
            SelectorDialog.init(context.supportFragmentManager)
                .setData(
                    listOf(
                        OptionPickerDto(ResourceUtils.getString(R.string.base_take_photo)),
                        OptionPickerDto(ResourceUtils.getString(R.string.choose_photo_album))
                    )
                )
                .setOnItemClickListener(object : OnItemClickListener {
                    override fun onClick(view: View, position: Int) {
                        when (position) {
                            0 -> toPhotoTaker()
                            1 -> toPhotoPicker(json)
                            else -> {
                            }
                        }
                        // Dismiss after the choice is routed; skipped when the dialog is no longer
                        // visible.
                        photoChooseDialog?.let {
                            if (it.isVisible) {
                                photoChooseDialog?.dismiss()
                            }
                        }
                    }
                }).let {
                    it.setItemText(ResourceUtils.getColor(R.color.color_007AFF), 18f)
                    photoChooseDialog = it
                }
        }
        // Never null here, because the branch above assigns it whenever it was null.
        photoChooseDialog!!.show()
    }

    private fun toPhotoPicker(json: Any?) {
        if (json != null) {
            try {
                // imgMaxCount is read from json parsed as text; a missing key or invalid JSON is
                // swallowed.
                JSONObject(json.toString()).getInt("imgMaxCount")
            } catch (e: Exception) {

            }
        }
    }

    private fun toPhotoTaker() {
    }

    fun onActiviyResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectList = ArrayList<ImageBean>()
    }

    private fun uploadPicture(images: MutableList<ImageBean>) {
        uploadModel.uploadVideo(context, images, true)
    }
}
