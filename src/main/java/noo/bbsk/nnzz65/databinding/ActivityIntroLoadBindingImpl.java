/*
 * Concrete binding for activity_intro_load with no variables. It maps the layout's views into the
 * parent's fields once and keeps only a dirty flag, so each rebind just clears that flag.
 */
package noo.bbsk.nnzz65.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import noo.bbsk.nnzz65.R;

public class ActivityIntroLoadBindingImpl extends ActivityIntroLoadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index in the array filled by mapBindings; slot 0 is left for
     * the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; access is guarded by synchronizing on this.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.oldStory, 1);
        sViewsWithIds.put(R.id.billRam, 2);
        sViewsWithIds.put(R.id.imeg, 3);
        sViewsWithIds.put(R.id.buttonTxt, 4);
        sViewsWithIds.put(R.id.scAxe, 5);
        sViewsWithIds.put(R.id.firstTv, 6);
        sViewsWithIds.put(R.id.secTv, 7);
        sViewsWithIds.put(R.id.andBtm, 8);
        sViewsWithIds.put(R.id.prvcBtm, 9);
        sViewsWithIds.put(R.id.trmsBtm, 10);
    }

    public ActivityIntroLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at index 0 plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityIntroLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds; for example, andBtm is registered as 8 and read from
        // bindings[8], while lol takes the root from slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (VideoView) bindings[1], (TextView) bindings[9], (ScrollView) bindings[5], (TextView) bindings[7], (TextView) bindings[10]);
        // -1 sets every bit, but invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        // Clears the layout tag used for the mapper lookup, then links this binding to the root
        // view.
        this.lol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
