/*
 * Maps an inflated layout to its binding class. getDataBinder reads the root view's tag, looks it
 * up through getLayoutId in sKeys, and builds the binding the tag names only when that entry
 * equals the requested layout id. sKeys is the one table both methods read. A new layout therefore
 * needs an entry there and a matching case in the switch.
 */
package kr.e777.daeriya.jang1007;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import kr.e777.daeriya.jang1007.databinding.ActivityMainBindingH700dpXxxhdpiImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityMainBindingH730dpXxxhdpiImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityMainBindingXxhdpiImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityMainCallListBindingImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityProfitBindingImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityPushPopupBindingImpl;

/**
 * Picks the binding class of a layout by the tag of its root view, as the data-binding build step
 * would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each tag to its layout id. The three activity_main tags share one id, so the tag, not the
   * id, tells the screen-size variants apart.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<>();
  static {
    sKeys.put("layout-xxhdpi/activity_main_0", R.layout.activity_main);
    sKeys.put("layout-h700dp-xxxhdpi/activity_main_0", R.layout.activity_main);
    sKeys.put("layout-h730dp-xxxhdpi/activity_main_0", R.layout.activity_main);
    sKeys.put("layout/activity_main_call_list_0", R.layout.activity_main_call_list);
    sKeys.put("layout/activity_profit_0", R.layout.activity_profit);
    sKeys.put("layout/activity_push_popup_0", R.layout.activity_push_popup);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A missing or unmatched tag is an error only for a layout id that appears in sKeys. For any
    // other id the method returns null.
    if (tag == null || getLayoutId(tag.toString()) != layoutId) {
      if (sKeys.containsValue(layoutId)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      return null;
    }
    // Example: tag "layout-h700dp-xxxhdpi/activity_main_0" with layoutId R.layout.activity_main
    // passes the check above and builds the h700dp binding.
    switch (tag.toString()) {
      case "layout-xxhdpi/activity_main_0":
        return new ActivityMainBindingXxhdpiImpl(component, view);
      case "layout-h700dp-xxxhdpi/activity_main_0":
        return new ActivityMainBindingH700dpXxxhdpiImpl(component, view);
      case "layout-h730dp-xxxhdpi/activity_main_0":
        return new ActivityMainBindingH730dpXxxhdpiImpl(component, view);
      case "layout/activity_main_call_list_0":
        return new ActivityMainCallListBindingImpl(component, view);
      case "layout/activity_profit_0":
        return new ActivityProfitBindingImpl(component, view);
      // Only the sixth key of sKeys, "layout/activity_push_popup_0", reaches here, because the
      // check above lets no tag outside the table through.
      default:
        return new ActivityPushPopupBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several views; this app has none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which fails the comparison in getDataBinder for any layout id
    // from R.
    Integer layoutId = tag == null ? null : sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 1 is the activity variable that ActivityPushPopupBindingImpl.setVariable accepts and 0 is
    // the catch-all. Any other id gives null.
    return localId == 1 ? "activity" : localId == 0 ? "_all" : null;
  }
}
