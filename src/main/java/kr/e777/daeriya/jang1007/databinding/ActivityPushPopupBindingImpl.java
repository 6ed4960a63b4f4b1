/*
 * Binds the push popup layout. It collects the layout's views into the fields of
 * ActivityPushPopupBinding and keeps one variable, the PushPopupActivity. Setting that variable
 * raises a dirty flag and requests a rebind. executeBindings then points both buttons at one
 * reusable OnClickListenerImpl that forwards to the activity, or clears their listeners when the
 * activity is null. mDirtyFlags is shared by the setters and executeBindings under the object's
 * lock.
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
import kr.e777.daeriya.jang1007.ui.PushPopupActivity;

/**
 * Binds activity_push_popup. The only binding points the cancel and ok buttons' clicks at the
 * activity's onClick.
 */
public class ActivityPushPopupBindingImpl extends ActivityPushPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the two buttons, found by tag, slots 1 and 2.
        sViewsWithIds.put(R.id.push_popup_main_layout, 3);
        sViewsWithIds.put(R.id.push_popup_img, 4);
        sViewsWithIds.put(R.id.push_popup_title, 5);
        sViewsWithIds.put(R.id.push_popup_content, 6);
        sViewsWithIds.put(R.id.push_popup_layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityPushPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root, the two tagged buttons and the five ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches. There are none,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The bound views were found by their binding tags. Those tags are cleared once found, and
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.pushPopupCancel.setTag(null);
        this.pushPopupOk.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag, so the first executeBindings wires the buttons even before
        // setActivity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full rebind
                // rewires both buttons.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the id DataBinderMapperImpl.convertBrIdToString names
        // "activity". Any other id is refused with false.
        if (1 == variableId) {
            setActivity((PushPopupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PushPopupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 marks the activity as changed. notifyPropertyChanged(1) tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter running meanwhile raises
            // them again for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushPopupActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null, so the calls below clear the buttons'
            // click listeners.
            if (activity != null) {
                // read activity::onClick
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same listener object is reused across passes. setValue swaps its target and
                // returns the listener, or null for a null activity.
                activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pushPopupCancel.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.pushPopupOk.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PushPopupActivity value;
        public OnClickListenerImpl setValue(PushPopupActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // value is never null once the listener is attached, because setValue returns null
            // instead of this for a null target.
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
