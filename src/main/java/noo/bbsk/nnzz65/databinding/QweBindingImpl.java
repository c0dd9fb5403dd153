/*
 * Binds a layout with a loading text and a progress bar but no variables or observed fields, so a
 * binding pass only clears the dirty state. The public constructor maps the inflated tree into a
 * three-slot array through sViewsWithIds, passes both views to the parent, then marks everything
 * dirty and requests a rebind. executeBindings later resets mDirtyFlags to zero, which is what
 * hasPendingBindings reads.
 */
package noo.bbsk.nnzz65.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import noo.bbsk.nnzz65.R;

public class QweBindingImpl extends QweBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are slots in the array that mapBindings fills, with slot 0 holding the root, so
     * the count passed to mapBindings must be 3 or bindings[2] would be out of range.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.loading_text, 1);
        sViewsWithIds.put(R.id.progressLoadBar, 2);
    }

    public QweBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QweBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no local observable fields to track.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
