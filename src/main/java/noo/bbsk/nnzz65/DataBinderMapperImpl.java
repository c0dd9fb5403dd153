/*
 * Maps this app's data-binding layouts to their generated binding classes. A static table turns
 * resource layout ids into small internal codes. getDataBinder checks the root view's tag against
 * the expected tag string and builds the matching Impl. getLayoutId runs the reverse lookup from
 * tag to resource id. BR ids are turned into names through a one-entry table, and
 * collectDependencies returns the library's base adapters mapper alongside this one.
 */
package noo.bbsk.nnzz65;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import noo.bbsk.nnzz65.databinding.ActivityIntroLoadBindingImpl;
import noo.bbsk.nnzz65.databinding.QweBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYINTROLOAD = 1;
    private static final int LAYOUT_QWE = 2;
    /**
     * Maps a resource layout id to an internal code. Codes start at 1, so the 0 that get returns
     * for an unregistered id means the layout is unknown.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_load, LAYOUT_ACTIVITYINTROLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qwe, LAYOUT_QWE);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id not in the table, so any layout other than the two
        // registered falls through to the final null.
        int internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The table only holds codes 1 and 2, so the null below is reached only if the table
            // and these constants disagree.
            if (internalLayoutId != LAYOUT_ACTIVITYINTROLOAD) {
                if (internalLayoutId == LAYOUT_QWE) {
                    // Any tag other than this exact string throws rather than returning null.
                    if ("layout/qwe_0".equals(tag)) {
                        return new QweBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for qwe is invalid. Received: " + tag);
                }
                return null;
            } else if ("layout/activity_intro_load_0".equals(tag)) {
                return new ActivityIntroLoadBindingImpl(dataBindingComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for activity_intro_load is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This multi-root variant never builds a binding. It only checks that the first view is
        // tagged when the layout is known, then returns null, and a null or empty array skips the
        // check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag and a tag missing from the map both give 0.
        if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        // Only id 0 is registered, so every other BR id yields null.
        return InnerBrLookup.sKeys.get(brId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>(1);
        // The runtime can consult this library mapper as well as this one.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        static {
            sKeys.put("layout/activity_intro_load_0", R.layout.activity_intro_load);
            sKeys.put("layout/qwe_0", R.layout.qwe);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
