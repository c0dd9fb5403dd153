/*
 * View binding for fragment_items_favorites that pairs a FrameLayout root with a single
 * RecyclerView; inflate builds the views and bind checks that the RecyclerView is present.
 */
package noo.bbsk.nnzz65.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import noo.bbsk.nnzz65.R;

public final class FragmentItemsFavoritesBinding implements ViewBinding {
    public final RecyclerView recyclerViewItemsFavorites;
    private final FrameLayout rootView;

    private FragmentItemsFavoritesBinding(FrameLayout rootView, RecyclerView recyclerViewItemsFavorites) {
        this.rootView = rootView;
        this.recyclerViewItemsFavorites = recyclerViewItemsFavorites;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentItemsFavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentItemsFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent afterward when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_items_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentItemsFavoritesBinding bind(View rootView) {
        RecyclerView recyclerViewItemsFavorites = rootView.findViewById(R.id.recyclerView_items_favorites);
        // When the RecyclerView is absent, bind throws NullPointerException with the resource name
        // recyclerView_items_favorites; it never returns null.
        if (recyclerViewItemsFavorites == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView_items_favorites)));
        }
        // The cast happens after the lookup, so a root that is not a FrameLayout fails here with
        // ClassCastException.
        return new FragmentItemsFavoritesBinding((FrameLayout) rootView, recyclerViewItemsFavorites);
    }
}
