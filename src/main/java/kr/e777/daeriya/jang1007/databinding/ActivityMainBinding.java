/*
 * Holds typed references to the views of the activity_main layout, plus the MainActivity that the
 * layout's expressions read through mActivity. Every static inflate and bind entry point passes
 * R.layout.activity_main to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The data
 * binding library then returns whichever concrete subclass matches the current resource
 * configuration, such as the h700dp or h730dp xxxhdpi variants. The activity is set through the
 * abstract setActivity, so each subclass can record the change in its own dirty flags and schedule
 * a rebind.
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
import kr.e777.daeriya.jang1007.ui.MainActivity;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView TopLine;

  @NonNull
  public final TextView areaBtn;

  @NonNull
  public final AutoScrollViewPager bannerList;

  @NonNull
  public final RelativeLayout benefitBtn;

  @NonNull
  public final RelativeLayout boxLayout1;

  @NonNull
  public final LinearLayout boxLayout2;

  @NonNull
  public final RelativeLayout daeriCallBtn;

  @NonNull
  public final ImageView daeriCallImg;

  @NonNull
  public final TextView daeriCallTxt;

  @NonNull
  public final TextView depositBtn;

  @NonNull
  public final RelativeLayout flowerCallBtn;

  @NonNull
  public final RelativeLayout flowerImg;

  @NonNull
  public final TextView flowerText02;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final ImageView mainBadge;

  @NonNull
  public final TextView mainCallTxt2;

  @NonNull
  public final TextView moneyInfo;

  @NonNull
  public final TextView myArea;

  @NonNull
  public final ImageView myAreaImg;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final ImageView myLocationImg;

  @NonNull
  public final TextView profitBtn;

  @NonNull
  public final ImageView profitImg;

  @NonNull
  public final TextView profitTxt01;

  @NonNull
  public final TextView profitTxt02;

  @NonNull
  public final RelativeLayout quickBtn;

  @NonNull
  public final RelativeLayout quickImg;

  @NonNull
  public final TextView quickText01;

  @NonNull
  public final LinearLayout recommendBtn;

  @NonNull
  public final TextView recommenderBtn;

  @NonNull
  public final RelativeLayout settingBtn;

  @NonNull
  public final ImageView store1Img;

  @NonNull
  public final ImageView store2Img;

  @NonNull
  public final RelativeLayout storeBtn;

  @NonNull
  public final TextView storeText01;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView withdrawBtn;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Subclasses pass the views by position, so the parameter order must match the field order
   * exactly. _localFieldCount is how many observable fields the base class tracks; both subclasses
   * pass 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView TopLine, TextView areaBtn, AutoScrollViewPager bannerList, RelativeLayout benefitBtn,
      RelativeLayout boxLayout1, LinearLayout boxLayout2, RelativeLayout daeriCallBtn,
      ImageView daeriCallImg, TextView daeriCallTxt, TextView depositBtn,
      RelativeLayout flowerCallBtn, RelativeLayout flowerImg, TextView flowerText02,
      TextView locationBtn, ImageView mainBadge, TextView mainCallTxt2, TextView moneyInfo,
      TextView myArea, ImageView myAreaImg, TextView myLocation, ImageView myLocationImg,
      TextView profitBtn, ImageView profitImg, TextView profitTxt01, TextView profitTxt02,
      RelativeLayout quickBtn, RelativeLayout quickImg, TextView quickText01,
      LinearLayout recommendBtn, TextView recommenderBtn, RelativeLayout settingBtn,
      ImageView store1Img, ImageView store2Img, RelativeLayout storeBtn, TextView storeText01,
      TextView totalMoney, TextView withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopLine = TopLine;
    this.areaBtn = areaBtn;
    this.bannerList = bannerList;
    this.benefitBtn = benefitBtn;
    this.boxLayout1 = boxLayout1;
    this.boxLayout2 = boxLayout2;
    this.daeriCallBtn = daeriCallBtn;
    this.daeriCallImg = daeriCallImg;
    this.daeriCallTxt = daeriCallTxt;
    this.depositBtn = depositBtn;
    this.flowerCallBtn = flowerCallBtn;
    this.flowerImg = flowerImg;
    this.flowerText02 = flowerText02;
    this.locationBtn = locationBtn;
    this.mainBadge = mainBadge;
    this.mainCallTxt2 = mainCallTxt2;
    this.moneyInfo = moneyInfo;
    this.myArea = myArea;
    this.myAreaImg = myAreaImg;
    this.myLocation = myLocation;
    this.myLocationImg = myLocationImg;
    this.profitBtn = profitBtn;
    this.profitImg = profitImg;
    this.profitTxt01 = profitTxt01;
    this.profitTxt02 = profitTxt02;
    this.quickBtn = quickBtn;
    this.quickImg = quickImg;
    this.quickText01 = quickText01;
    this.recommendBtn = recommendBtn;
    this.recommenderBtn = recommenderBtn;
    this.settingBtn = settingBtn;
    this.store1Img = store1Img;
    this.store2Img = store2Img;
    this.storeBtn = storeBtn;
    this.storeText01 = storeText01;
    this.totalMoney = totalMoney;
    this.withdrawBtn = withdrawBtn;
  }

  /**
   * Abstract so that each configuration subclass updates its own dirty bits. Passing null is
   * allowed: on the next rebind the subclasses then set a null click listener on every bound view.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    // Returns the last value given to setActivity, or null if it was never called.
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and binds it in one step, so the returned object already
    // holds every view field.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root view gets no layout params until something attaches it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout, because the lookup is keyed on
   * R.layout.activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
