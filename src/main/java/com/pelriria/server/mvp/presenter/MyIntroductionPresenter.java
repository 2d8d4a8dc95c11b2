/*
 * Presenter for the self-introduction screen: it sends the entered profile and uploaded files to
 * OrderModel, and it passes results back to the view from EventBus messages. The constructor
 * attaches the view, gets the model through the view as an activity and registers for events.
 * detachView unregisters. Replies tagged with the introduction info path arrive as MessageEvent
 * objects: type 0 carries the loaded profile and type 1 reports a successful save.
 */
package com.pelriria.server.mvp.presenter;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelriria.base.bus.bean.MessageEvent;
import com.pelriria.base.mvp.BasePresenter;
import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.http.bean.MyIntroductionBean;
import com.pelriria.http.bean.WorkDescription;
import com.pelriria.http.model.OrderModel;
import com.pelriria.server.mvp.view.MyIntroductionView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyIntroductionPresenter extends BasePresenter<MyIntroductionView> {
    private OrderModel mModel;

    public MyIntroductionPresenter(MyIntroductionView view) {
        attachView(view);
        // The view must be a FragmentActivity, or this cast throws ClassCastException.
        mModel = KotlinExtendUtilsKt.getModel((FragmentActivity) view, OrderModel.class);
        // This registration is undone only in detachView, so detachView must be called or the
        // presenter keeps receiving events.
        EventBus.getDefault().register(this);
    }

    public void submit(String name, String sex, String age, String introduction, List<WorkDescription> workDescription, List<String> picture, List<File> files, List<LocalMedia> localMedia) {
        List<MultipartBody.Part> parts = filesToMultipartBodyParts("files", files);
        String time = "";
        // A video duration is sent only when the first file's name ends in a listed video
        // extension, and it is read from the first LocalMedia entry. For example, "clip.mp4" sends
        // that entry's duration, while "photo.jpg" or "CLIP.MP4" leaves time as "", because the
        // check is case-sensitive.
        if (files.size() != 0){
            String fileName = files.get(0).getName();
            if (fileName.endsWith(".mp4") || fileName.endsWith(".avi")
                    || fileName.endsWith(".wmv") || fileName.endsWith(".mpg")
                    || fileName.endsWith(".mpeg")) {
                time = String.valueOf(localMedia.get(0).getDuration());
            }
        }
        mModel.saveMyIntroduction(name, sex, age, introduction, workDescription, picture ,time, parts);
    }

    /**
     * 转换 文件 => MultipartBody.Part
     *
     * @param key   文件 key
     * @param files 文件
     * @return MultipartBody.Part
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(String key, List<File> files) {
        // With no files, the save request carries no file parts.
        if (files == null || files.size() == 0) return new ArrayList<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every file is sent with a wildcard media type under the same form key, one part per
            // file.
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * This runs on the main thread, so the view callbacks below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent eventBean) {
        int what = eventBean.getType();
        String where = eventBean.getMessage();
        Object whatEvent = eventBean.getData();
        // The EventBus is shared, so events for other request paths are ignored here.
        if (!"/order/my_introduction_info".equals(where)) return;
        switch (what) {
            case 0:
                MyIntroductionBean myIntroductionBean = (MyIntroductionBean) whatEvent;
                mView.updateMyIntroduction(myIntroductionBean);
                break;

            case 1:
                mView.submitSuccess();
                break;

            default:
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    public void queryMyIntroduction() {
        mModel.queryMyIntroduction();
    }
}
