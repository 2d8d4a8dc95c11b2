/*
 * Connects the fields and handler methods of MyIntroductionActivity to views found under one root
 * view, and undoes those links in unbind. The constructor looks up each view by id. Optional
 * lookups may leave a field null, while required lookups must succeed. Click views are wired to
 * submit, back and goBack, and one text view forwards its text changes to onTextChanged. Every
 * view that gets a listener is kept in a field so that unbind can detach that listener. unbind may
 * run only once per instance, and a second call throws.
 */
package com.pelriria.server.ui.activity.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelriria.server.R;
import com.pelriria.server.utils.TypeTextView;

public final class MyIntroductionActivity_ViewBinding implements Unbinder {
  private MyIntroductionActivity target;

  private View view7f090067;

  /**
   * The watcher instance is kept so that unbind can pass the same object to
   * removeTextChangedListener, which is the only way to detach it.
   */
  private TextWatcher view7f0905c8TextWatcher;

  private View view7f0905c8;

  private View view7f090061;

  private View view7f090064;

  @UiThread
  public MyIntroductionActivity_ViewBinding(MyIntroductionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntroductionActivity_ViewBinding(final MyIntroductionActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the id is absent from the layout, so the
    // activity has to null-check mRvPicList and the other optional fields.
    target.mRvPicList = Utils.findOptionalViewAsType(source, R.id.activity_my_introduction_rv_pic_list, "field 'mRvPicList'", RecyclerView.class);
    // A required lookup throws with the text "method 'submit'" if the id is missing, so a layout
    // without this view fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.activity_my_introduction_tv_submit_confirm, "method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.activity_my_introduction_tv_submit_confirm, "field 'mTvSubmit'", TextView.class);
    view7f090067 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvTextNum = Utils.findOptionalViewAsType(source, R.id.activity_my_introduction_tv_text_num, "field 'mTvTextNum'", TextView.class);
    target.butAIinput = Utils.findOptionalViewAsType(source, R.id.but_ai_input, "field 'butAIinput'", Button.class);
    // The same view is both the typeTextView field and the source of text-change events, and the
    // cast when the watcher is added requires it to be a TextView.
    view = Utils.findRequiredView(source, R.id.ttv_ziwojieshao, "method 'onTextChanged'");
    target.typeTextView = Utils.castView(view, R.id.ttv_ziwojieshao, "field 'typeTextView'", TypeTextView.class);
    view7f0905c8 = view;
    view7f0905c8TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded; the start, before and after counts are dropped, and the
        // other two callbacks do nothing.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0905c8TextWatcher);
    target.rvMyIntroduction = Utils.findOptionalViewAsType(source, R.id.rv_my_introduction, "field 'rvMyIntroduction'", RecyclerView.class);
    target.rvWorkExperience = Utils.findOptionalViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.ivAddNewWorkIntroduction = Utils.findOptionalViewAsType(source, R.id.iv_add_new_work_introduction, "field 'ivAddNewWorkIntroduction'", ImageView.class);
    target.tvAddNewWorkIntroduction = Utils.findOptionalViewAsType(source, R.id.tv_add_new_work_introduction, "field 'tvAddNewWorkIntroduction'", TextView.class);
    target.etIntraductionYear = Utils.findOptionalViewAsType(source, R.id.et_introduction_year, "field 'etIntraductionYear'", EditText.class);
    target.etIntroductionCensusRegister = Utils.findOptionalViewAsType(source, R.id.et_introduction_census_register, "field 'etIntroductionCensusRegister'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_my_introduction_back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_introduction_tv_back, "method 'goBack'");
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntroductionActivity target = this.target;
    // Because target is cleared just after this check, a second unbind reaches this line with null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mRvPicList = null;
    target.mTvSubmit = null;
    target.mTvTextNum = null;
    target.butAIinput = null;
    target.typeTextView = null;
    target.rvMyIntroduction = null;
    target.rvWorkExperience = null;
    target.ivAddNewWorkIntroduction = null;
    target.tvAddNewWorkIntroduction = null;
    target.etIntraductionYear = null;
    target.etIntroductionCensusRegister = null;

    // Detaching each listener stops the views from calling back into the activity once it is
    // unbound.
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    ((TextView) view7f0905c8).removeTextChangedListener(view7f0905c8TextWatcher);
    view7f0905c8TextWatcher = null;
    view7f0905c8 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
