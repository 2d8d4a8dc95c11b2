/*
 * Connects SkillAdvantageActivity's optional mTagLabel field and three click handlers to views
 * found under a root view, and undoes that in unbind. The single-argument constructor searches the
 * window's decor view. Each handler view is required, so a missing id throws at bind time. Each
 * click goes through a debouncing listener. unbind clears the target first, so calling it twice
 * throws.
 */
package com.pelriria.server.ui.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelriria.server.R;
import com.pelriria.server.widget.TagView;

public final class SkillAdvantageActivity_ViewBinding implements Unbinder {
  private SkillAdvantageActivity target;

  private View view7f09006a;

  private View view7f09006b;

  private View view7f090071;

  @UiThread
  public SkillAdvantageActivity_ViewBinding(SkillAdvantageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillAdvantageActivity_ViewBinding(final SkillAdvantageActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup, so mTagLabel stays null if the layout has no view with this id.
    target.mTagLabel = Utils.findOptionalViewAsType(source, R.id.activity_skill_advantage_tgv_label, "field 'mTagLabel'", TagView.class);
    // back and goBack are bound to two separate views, a back control and the title text, and each
    // calls its own method.
    view = Utils.findRequiredView(source, R.id.activity_skill_advantage_back, "method 'back'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_skill_advantage_back_tv_title, "method 'goBack'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // With the debouncing listener, a quick double tap on the submit view calls submit only once.
    view = Utils.findRequiredView(source, R.id.activity_skill_advantage_tv_submit_confirm, "method 'submit'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillAdvantageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagLabel = null;

    // Each click listener is removed before its field is cleared, so the views no longer reach the
    // unbound activity.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
