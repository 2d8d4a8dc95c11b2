/*
 * Callbacks the introduction presenter makes with loaded profile data and on a successful save.
 */
package com.pelriria.server.mvp.view;

import com.pelriria.base.mvp.BaseView;
import com.pelriria.http.bean.MyIntroductionBean;

public interface MyIntroductionView extends BaseView {

    void updateMyIntroduction(MyIntroductionBean bean);

    void submitSuccess();
}
