/*
 * Declares the binding for the activity_main_call_list layout. It holds the list and title views
 * and the bound MainCallListActivity. Its static inflate and bind methods create a binding or
 * attach one for that layout, and subclasses decide through setActivity what follows when the
 * activity changes.
 */
package kr.e777.daeriya.jang1007.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.ui.MainCallListActivity;

public abstract class ActivityMainCallListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainCallList;

  @NonNull
  public final TextView mainCallListTitle;

  @Bindable
  protected MainCallListActivity mActivity;

  /**
   * The subclass finds the views and passes them in, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityMainCallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainCallList, TextView mainCallListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCallList = mainCallList;
    this.mainCallListTitle = mainCallListTitle;
  }

  /**
   * Implementations store mActivity; whether a rebind follows is up to them.
   */
  public abstract void setActivity(@Nullable MainCallListActivity activity);

  @Nullable
  public MainCallListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent from DataBindingUtil, then delegates to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_call_list and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityMainCallListBinding>inflateInternal(inflater, R.layout.activity_main_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is attached nowhere.
    return ViewDataBinding.<ActivityMainCallListBinding>inflateInternal(inflater, R.layout.activity_main_call_list, null, false, component);
  }

  public static ActivityMainCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCallListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view. The cast assumes the view was inflated from
    // activity_main_call_list.
    return (ActivityMainCallListBinding)bind(component, view, R.layout.activity_main_call_list);
  }
}
