/*
 * Binds the h730dp xxxhdpi variant of activity_main to a MainActivity. The constructor walks the
 * inflated tree once into a 38-slot array, with slots 0 to 10 found by binding tag and 11 to 37 by
 * view id, then hands the views to the ActivityMainBinding constructor. It finishes by calling
 * invalidateAll. mDirtyFlags, guarded by synchronized(this), carries pending work: setActivity
 * sets bit 0x1 and invalidateAll sets 0x2, each requesting a rebind. executeBindings clears the
 * bits and points one shared click listener on ten views at MainActivity.onClick. Listeners exist
 * only after executeBindings has run.
 */
package kr.e777.daeriya.jang1007.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1007.R;

public class ActivityMainBindingH730dpXxxhdpiImpl extends ActivityMainBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 11 to 37 by view id. Slots 0 to 10 come from binding tags, matching the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_btn, 11);
        sViewsWithIds.put(R.id.store1_img, 12);
        sViewsWithIds.put(R.id.store_text01, 13);
        sViewsWithIds.put(R.id.store2_img, 14);
        sViewsWithIds.put(R.id.box_layout1, 15);
        sViewsWithIds.put(R.id.Top_line, 16);
        sViewsWithIds.put(R.id.money_info, 17);
        sViewsWithIds.put(R.id.total_money, 18);
        sViewsWithIds.put(R.id.my_location_img, 19);
        sViewsWithIds.put(R.id.my_location, 20);
        sViewsWithIds.put(R.id.my_area_img, 21);
        sViewsWithIds.put(R.id.my_area, 22);
        sViewsWithIds.put(R.id.main_badge, 23);
        sViewsWithIds.put(R.id.box_layout2, 24);
        sViewsWithIds.put(R.id.daeri_call_img, 25);
        sViewsWithIds.put(R.id.daeri_call_txt, 26);
        sViewsWithIds.put(R.id.main_call_txt2, 27);
        sViewsWithIds.put(R.id.profit_img, 28);
        sViewsWithIds.put(R.id.profit_txt01, 29);
        sViewsWithIds.put(R.id.profit_txt02, 30);
        sViewsWithIds.put(R.id.quick_btn, 31);
        sViewsWithIds.put(R.id.quick_img, 32);
        sViewsWithIds.put(R.id.quick_text01, 33);
        sViewsWithIds.put(R.id.flower_call_btn, 34);
        sViewsWithIds.put(R.id.flower_img, 35);
        sViewsWithIds.put(R.id.flower_text02, 36);
        sViewsWithIds.put(R.id.banner_list, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built on the first rebind with a non-null activity and kept afterwards; later passes only
     * change its target.
     */
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingH730dpXxxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots, indices 0 through 37, sized to the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingH730dpXxxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on slot numbers. For example, bannerList takes slot 37 because
        // R.id.banner_list is put at 37, and settingBtn takes slot 2 from its binding tag.
        // Reordering either side breaks the pairing. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Removing the binding tags frees them for other use. setRootTag records this binding on
        // the root view so it can be found again from that view.
        this.areaBtn.setTag(null);
        this.benefitBtn.setTag(null);
        this.daeriCallBtn.setTag(null);
        this.depositBtn.setTag(null);
        this.locationBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profitBtn.setTag(null);
        this.recommendBtn.setTag(null);
        this.recommenderBtn.setTag(null);
        this.settingBtn.setTag(null);
        this.withdrawBtn.setTag(null);
        setRootTag(root);
        // Guarantees one pass runs even with no activity set, and that pass leaves every listener
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1. No effect is lost, since 0x2 already
                // satisfies the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean bindings are pending; no nested bindings exist to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the activity, is accepted; other ids return false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((kr.e777.daeriya.jang1007.ui.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable kr.e777.daeriya.jang1007.ui.MainActivity Activity) {
        // Stores the activity, then marks bit 0x1 under the lock, notifies property callbacks for
        // id 1 and requests a rebind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a concurrent setActivity sets a
        // new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        kr.e777.daeriya.jang1007.ui.MainActivity activity = mActivity;

        // Either bit passes. For example, after invalidateAll alone the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the local null, so the block below clears the listener from
            // all ten views.
            if (activity != null) {
                // read activity::onClick
                activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // One listener instance is shared by all ten views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.areaBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.benefitBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.daeriCallBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.depositBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.locationBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.profitBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.recommendBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.recommenderBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.withdrawBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kr.e777.daeriya.jang1007.ui.MainActivity value;
        /**
         * A null target returns null, so executeBindings assigns no listener instead of one that
         * would fail when clicked.
         */
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1007.ui.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click with the clicked view; MainActivity.onClick has to distinguish
            // the ten sources itself.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
