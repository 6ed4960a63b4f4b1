/*
 * Declares the binding for the activity_profit layout, exposing its profitBtn image, its WebView
 * and the bound ProfitActivity. The static inflate overloads pass R.layout.activity_profit to
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default.
 */
package kr.e777.daeriya.jang1007.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.ui.ProfitActivity;

public abstract class ActivityProfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profitBtn;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ProfitActivity mActivity;

  /**
   * Stores views found by the subclass; each final field is assigned only here.
   */
  protected ActivityProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profitBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profitBtn = profitBtn;
    this.webView = webView;
  }

  /**
   * Implementations store the activity and decide whether to rebind.
   */
  public abstract void setActivity(@Nullable ProfitActivity activity);

  @Nullable
  public ProfitActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view unattached.
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, null, false, component);
  }

  public static ActivityProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_profit layout.
    return (ActivityProfitBinding)bind(component, view, R.layout.activity_profit);
  }
}
