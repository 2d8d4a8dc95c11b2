/*
 * Resolves Android data binding requests for ten layouts by turning a layout resource id into a
 * small local index and building the matching binding class. The binding is built only when the
 * view's tag equals that layout's "layout/<name>_0" string. getLayoutId does the reverse, from a
 * tag string back to a resource id. convertBrIdToString turns a binding variable index into its
 * name. Layouts not listed here give null or 0 instead of an error.
 */
package com.hjq.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.databinding.ActivityScanBindingImpl;
import com.hjq.base.databinding.ActivityWorkOrderDetailBindingImpl;
import com.hjq.base.databinding.BaseActivityWebviewBindingImpl;
import com.hjq.base.databinding.BaseCommonListActivityBindingImpl;
import com.hjq.base.databinding.BaseCommonListFragmentBindingImpl;
import com.hjq.base.databinding.BaseFingerVerifyFragmentBindingImpl;
import com.hjq.base.databinding.BaseFragmentX5BindingImpl;
import com.hjq.base.databinding.BaseToolbarLayoutBindingImpl;
import com.hjq.base.databinding.DialogCommonNoBtnBindingImpl;
import com.hjq.base.databinding.DialogCommonSingleContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYSCAN = 1;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAIL = 2;

  private static final int LAYOUT_BASEACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_BASECOMMONLISTACTIVITY = 4;

  private static final int LAYOUT_BASECOMMONLISTFRAGMENT = 5;

  private static final int LAYOUT_BASEFINGERVERIFYFRAGMENT = 6;

  private static final int LAYOUT_BASEFRAGMENTX5 = 7;

  private static final int LAYOUT_BASETOOLBARLAYOUT = 8;

  private static final int LAYOUT_DIALOGCOMMONNOBTN = 9;

  private static final int LAYOUT_DIALOGCOMMONSINGLECONTENT = 10;

  /**
   * Capacity 10 matches the ten entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout needs four edits to stay consistent: a new index constant, a put here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_detail, LAYOUT_ACTIVITYWORKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_webview, LAYOUT_BASEACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_list_activity, LAYOUT_BASECOMMONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_list_fragment, LAYOUT_BASECOMMONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_finger_verify_fragment, LAYOUT_BASEFINGERVERIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_x5, LAYOUT_BASEFRAGMENTX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_layout, LAYOUT_BASETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_no_btn, LAYOUT_DIALOGCOMMONNOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_single_content, LAYOUT_DIALOGCOMMONSINGLECONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id missing from the table reads back as 0, which the next check treats as "not handled
    // here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag. For example, the activity_scan resource id maps to index
      // 1, so the tag must equal "layout/activity_scan_0" to get an ActivityScanBindingImpl. Any
      // other tag throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCAN: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAIL: {
          if("layout/activity_work_order_detail_0".equals(tag)) {
            return new ActivityWorkOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYWEBVIEW: {
          if("layout/base_activity_webview_0".equals(tag)) {
            return new BaseActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMMONLISTACTIVITY: {
          if("layout/base_common_list_activity_0".equals(tag)) {
            return new BaseCommonListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_common_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMMONLISTFRAGMENT: {
          if("layout/base_common_list_fragment_0".equals(tag)) {
            return new BaseCommonListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_common_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFINGERVERIFYFRAGMENT: {
          if("layout/base_finger_verify_fragment_0".equals(tag)) {
            return new BaseFingerVerifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_finger_verify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTX5: {
          if("layout/base_fragment_x5_0".equals(tag)) {
            return new BaseFragmentX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARLAYOUT: {
          if("layout/base_toolbar_layout_0".equals(tag)) {
            return new BaseToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONNOBTN: {
          if("layout/dialog_common_no_btn_0".equals(tag)) {
            return new DialogCommonNoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_no_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSINGLECONTENT: {
          if("layout/dialog_common_single_content_0".equals(tag)) {
            return new DialogCommonSingleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_single_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped layout ids, and also for a mapped index that has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout only the first view's tag is checked. Even with a tag the method falls
    // through to null, because no binding here is built from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, and it is turned into 0 before unboxing so that no
    // NullPointerException can arise.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, index 1 gives "listener", while
    // index 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers. The list holds the androidx base adapters
    // mapper first and the com.chad.library mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that, under Java class initialization rules, the table is filled
   * only when sKeys is first used, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 maps to "_all" and index 1 to "listener"; any other index has no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Every key must be the same string
   * that getDataBinder compares against, or a tag would resolve here but be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_work_order_detail_0", R.layout.activity_work_order_detail);
      sKeys.put("layout/base_activity_webview_0", R.layout.base_activity_webview);
      sKeys.put("layout/base_common_list_activity_0", R.layout.base_common_list_activity);
      sKeys.put("layout/base_common_list_fragment_0", R.layout.base_common_list_fragment);
      sKeys.put("layout/base_finger_verify_fragment_0", R.layout.base_finger_verify_fragment);
      sKeys.put("layout/base_fragment_x5_0", R.layout.base_fragment_x5);
      sKeys.put("layout/base_toolbar_layout_0", R.layout.base_toolbar_layout);
      sKeys.put("layout/dialog_common_no_btn_0", R.layout.dialog_common_no_btn);
      sKeys.put("layout/dialog_common_single_content_0", R.layout.dialog_common_single_content);
    }
  }
}
