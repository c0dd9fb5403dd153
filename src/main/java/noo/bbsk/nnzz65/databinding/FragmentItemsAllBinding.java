/*
 * View binding for fragment_items_all: a FrameLayout root holding one RecyclerView, created by
 * inflate and resolved by bind.
 */
package noo.bbsk.nnzz65.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import noo.bbsk.nnzz65.R;

public final class FragmentItemsAllBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerViewItemsAll;

    private FragmentItemsAllBinding(FrameLayout rootView, RecyclerView recyclerViewItemsAll) {
        this.rootView = rootView;
        this.recyclerViewItemsAll = recyclerViewItemsAll;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentItemsAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentItemsAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent afterward when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_items_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentItemsAllBinding bind(View rootView) {
        RecyclerView recyclerViewItemsAll = rootView.findViewById(R.id.recyclerView_items_all);
        // A missing RecyclerView throws NullPointerException naming recyclerView_items_all instead
        // of returning null.
        if (recyclerViewItemsAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView_items_all)));
        }
        // The root must be a FrameLayout; otherwise this cast throws ClassCastException after the
        // child lookup succeeds.
        return new FragmentItemsAllBinding((FrameLayout) rootView, recyclerViewItemsAll);
    }
}
