/*
 * Declares the binding for the activity_push_popup layout. It holds seven views (title, content,
 * image, OK and cancel texts, an inner LinearLayout and an outer RelativeLayout) plus the bound
 * PushPopupActivity. Subclasses supply the views through the constructor and implement
 * setActivity. The static inflate methods inflate R.layout.activity_push_popup through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default.
 */
package kr.e777.daeriya.jang1007.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.ui.PushPopupActivity;

public abstract class ActivityPushPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView pushPopupCancel;

  @NonNull
  public final TextView pushPopupContent;

  @NonNull
  public final ImageView pushPopupImg;

  @NonNull
  public final LinearLayout pushPopupLayout;

  @NonNull
  public final RelativeLayout pushPopupMainLayout;

  @NonNull
  public final TextView pushPopupOk;

  @NonNull
  public final TextView pushPopupTitle;

  @Bindable
  protected PushPopupActivity mActivity;

  /**
   * Each view is assigned once to a final field, so the views a binding exposes are fixed after
   * construction.
   */
  protected ActivityPushPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pushPopupCancel, TextView pushPopupContent, ImageView pushPopupImg,
      LinearLayout pushPopupLayout, RelativeLayout pushPopupMainLayout, TextView pushPopupOk,
      TextView pushPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushPopupCancel = pushPopupCancel;
    this.pushPopupContent = pushPopupContent;
    this.pushPopupImg = pushPopupImg;
    this.pushPopupLayout = pushPopupLayout;
    this.pushPopupMainLayout = pushPopupMainLayout;
    this.pushPopupOk = pushPopupOk;
    this.pushPopupTitle = pushPopupTitle;
  }

  /**
   * Abstract, so each implementation chooses whether storing the activity also triggers a rebind.
   */
  public abstract void setActivity(@Nullable PushPopupActivity activity);

  @Nullable
  public PushPopupActivity getActivity() {
    // Returns the stored activity, which may be null.
    return mActivity;
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPushPopupBinding>inflateInternal(inflater, R.layout.activity_push_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPushPopupBinding>inflateInternal(inflater, R.layout.activity_push_popup, null, false, component);
  }

  public static ActivityPushPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_push_popup.
    return (ActivityPushPopupBinding)bind(component, view, R.layout.activity_push_popup);
  }
}
