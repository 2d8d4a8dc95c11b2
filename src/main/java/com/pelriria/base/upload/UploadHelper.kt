/*
 * Lets a web page pick images and get them back uploaded. showChooseDialog stores the page's
 * callback and options, then shows a two-item dialog that opens the camera or the gallery through
 * PictureSelector. The host activity must pass its results to onActiviyResult. That method turns
 * the chosen files into ImageBeans and hands them to UploadPicModel. The LiveData observer set up
 * in init then answers the stored callback with the uploaded URLs.
 */
package com.pelriria.base.upload

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.base.R
import com.pelriria.base.bean.OptionPickerDto
import com.pelriria.base.ui.web.dsbridge.DWebView
import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler
import com.pelriria.base.upload.model.UploadPicModel
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.image.GlideEngine
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.basics.ui.dialog.SelectorDialog
import com.pelriria.basics.ui.dialog.listener.OnItemClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import org.json.JSONObject

class UploadHelper(
    val context: FragmentActivity, private val uploadModel: UploadPicModel,
    val webView: DWebView
) {
    /**
     * Built on the first showChooseDialog call and kept for later ones.
     */
    private var photoChooseDialog: SelectorDialog<OptionPickerDto>? = null
    /**
     * Holds the callback from the most recent showChooseDialog and is never cleared, so every
     * later uploadPicData value completes it again.
     */
    private var handler: CompletionHandler<JSONObject>? = null
    /**
     * Options from the latest showChooseDialog call; read when the album item is clicked.
     */
    private var pickerJson: Any? = null

    init {
        // Bound to the activity's lifecycle and does nothing until a handler is stored. A failed
        // upload leaves imageUrl null, which shows up here as "". For example, two picks where the
        // second failed give an array whose second entry is empty.
        uploadModel.uploadPicData.observe(context, {
            handler?.let { handler ->
                val list = ArrayList<String>()
                it.forEach {
                    list.add(it.imageUrl ?: "")
                }
                JSONObject().let {
                    // The value is a JSON array serialised to a string inside the object, not a
                    // nested JSONArray.
                    it.put("url", JsonUtil.objectToJson(list))
                    handler.complete(it)
                }
            }
        })
    }

    fun showChooseDialog(json: Any?, handler: CompletionHandler<JSONObject>?) {
        this.handler = handler
        this.pickerJson = json
        // The dialog is built once and reused; its listener reads the json from the latest call.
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
                        // Positions follow the setData order: 0 is the camera and 1 is the album.
                        when (position) {
                            0 -> toPhotoTaker()
                            1 -> toPhotoPicker(pickerJson)
                            else -> {
                            }
                        }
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
        // Called on every request, whether the dialog was just built or reused.
        photoChooseDialog!!.show()
    }

    /**
     * For example, options text {"imgMaxCount":3} lets the gallery select up to three images.
     */
    private fun toPhotoPicker(json: Any?) {
        var maxCount = 1
        if (json != null) {
            try {
                // imgMaxCount is read from json parsed as text; a missing key or invalid JSON is
                // swallowed and one picture may be chosen.
                maxCount = JSONObject(json.toString()).getInt("imgMaxCount")
            } catch (e: Exception) {

            }
        }
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxCount)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun toPhotoTaker() {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(PictureConfig.REQUEST_CAMERA)
    }

    /**
     * 相机或相册的结果：选中的图片上传后，由 uploadPicData 回复页面
     */
    fun onActiviyResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectList = ArrayList<ImageBean>()
        // Cancelled results and other request codes return before any upload, so the page's
        // callback is not answered for them.
        if (resultCode != Activity.RESULT_OK || (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA)) {
            return
        }
        PictureSelector.obtainSelectorList(data).forEach {
            // realPath is stored as imageUrl because uploadAsync reads it as the local file path.
            selectList.add(ImageBean().apply { imageUrl = it.realPath })
        }
        uploadPicture(selectList)
    }

    private fun uploadPicture(images: MutableList<ImageBean>) {
        // Passing true makes video uploads use the model's long-timeout Retrofit; images use the
        // same endpoint either way.
        uploadModel.uploadVideo(context, images, true)
    }
}
