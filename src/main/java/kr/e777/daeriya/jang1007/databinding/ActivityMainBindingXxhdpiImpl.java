/*
 * Binds the main screen layout. mapBindings walks the inflated tree into a 38-slot array, and the
 * constructor hands those views to the ActivityMainBinding base. executeBindings then gives ten
 * views one shared click listener. mDirtyFlags, guarded by synchronized(this), connects the steps:
 * setActivity and invalidateAll set bits and request a rebind, and executeBindings takes the bits
 * and clears them. The listener forwards each click to the bound MainActivity's onClick; when no
 * activity is set, the views get a null listener instead.
 */
package kr.e777.daeriya.jang1007.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.ui.MainActivity;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class ActivityMainBindingXxhdpiImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 through 37. Slots 0 to 10 have no entry here; mapBindings
        // finds those views through their binding tags. Slot 37, the AutoScrollViewPager, is the
        // highest index, which is why the array has 38 slots.
        sViewsWithIds = new SparseIntArray();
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
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings fills 38 slots from root, then the private constructor casts
     * each slot to its view type.
     */
    public ActivityMainBindingXxhdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match sViewsWithIds and the layout's tags, or a cast throws
     * ClassCastException or a view comes through null. The 0 passed to super is the local field
     * count, and onFieldChange agrees with it by never reporting a change.
     */
    private ActivityMainBindingXxhdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (TextView) bindings[5]
            , (AutoScrollViewPager) bindings[37]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[4]
            , (ImageView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (ImageView) bindings[21]
            , (TextView) bindings[20]
            , (ImageView) bindings[19]
            , (TextView) bindings[10]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the tagged views once mapBindings has located them.
        this.areaBtn.setTag(null);
        this.benefitBtn.setTag(null);
        this.daeriCallBtn.setTag(null);
        this.depositBtn.setTag(null);
        this.locationBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profitBtn.setTag(null);
        this.recommendBtn.setTag(null);
        this.recommenderBtn.setTag(null);
        this.settingBtn.setTag(null);
        this.withdrawBtn.setTag(null);
        // Stores this binding on root so that a later lookup on the same view can find it.
        setRootTag(root);
        // Queues the first pass, so the listener state is applied even if setActivity is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2, which no variable owns, to force a full pass. Example: a fresh
        // binding holds 0x2, 0x2 & 0x3 = 2, so executeBindings sets all ten listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only id accepted. Any other id returns false and changes nothing,
        // and a value that is not a MainActivity makes the cast throw.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        // Stores the activity, marks bit 0x1, notifies observers of property 1 and asks for a
        // rebind. The listeners themselves change only when executeBindings runs.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setActivity that lands after this point
        // sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single activity value.
        MainActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClick
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // When activity is null this block is skipped and the local stays null, so the
                // calls below remove every listener.
                activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Either flag bit re-applies the listener, or null, to all ten views. Example: after
        // setActivity, 0x1 & 0x3 = 1.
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
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setValue replaces it on each pass.
         */
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // clear it.
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through, so the activity's single onClick has to tell the
            // ten views apart.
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
