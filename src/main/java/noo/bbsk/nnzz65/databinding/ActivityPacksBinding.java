/*
 * View binding for the activity_packs layout, holding its ConstraintLayout root and three child
 * views. inflate builds the view tree and hands it to bind. bind looks up each child by id in turn
 * and fails with the first id it cannot find.
 */
package noo.bbsk.nnzz65.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import noo.bbsk.nnzz65.R;

public final class ActivityPacksBinding implements ViewBinding {
    public final ConstraintLayout activityPacksLayout;
    public final ImageView backForTabs;
    public final TabLayout bottomTabs;
    public final FrameLayout frameLayoutFragments;
    private final ConstraintLayout rootView;

    private ActivityPacksBinding(ConstraintLayout rootView, ConstraintLayout activityPacksLayout, ImageView backForTabs, TabLayout bottomTabs, FrameLayout frameLayoutFragments) {
        this.rootView = rootView;
        this.activityPacksLayout = activityPacksLayout;
        this.backForTabs = backForTabs;
        this.bottomTabs = bottomTabs;
        this.frameLayoutFragments = frameLayoutFragments;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPacksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPacksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind sees the layout's own root. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_packs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPacksBinding bind(View rootView) {
        // The root must be a ConstraintLayout; any other view makes this cast throw
        // ClassCastException before any lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing.
        int id = R.id.back_for_tabs;
        ImageView backForTabs = rootView.findViewById(R.id.back_for_tabs);
        if (backForTabs != null) {
            id = R.id.bottom_tabs;
            TabLayout bottomTabs = rootView.findViewById(R.id.bottom_tabs);
            if (bottomTabs != null) {
                id = R.id.frame_layout_fragments;
                FrameLayout frameLayoutFragments = rootView.findViewById(R.id.frame_layout_fragments);
                if (frameLayoutFragments != null) {
                    // The root is passed twice because it is also exposed as activityPacksLayout.
                    return new ActivityPacksBinding(constraintLayout, constraintLayout, backForTabs, bottomTabs, frameLayoutFragments);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
