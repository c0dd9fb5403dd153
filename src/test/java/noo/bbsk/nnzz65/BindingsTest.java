/*
 * Inflates each generated binding class with a real inflater and checks that its fields are the
 * very views inside the inflated tree. One test covers view bindings, matched by id or by child
 * position. The other covers data bindings: one through its own inflate and one through
 * DataBindingUtil, which resolves the layout id through the mapper chain.
 */
package noo.bbsk.nnzz65;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import noo.bbsk.nnzz65.databinding.ActivityIntroLoadBinding;
import noo.bbsk.nnzz65.databinding.ActivityIntroLoadBindingImpl;
import noo.bbsk.nnzz65.databinding.ActivityPacksBinding;
import noo.bbsk.nnzz65.databinding.FragmentExportItemBinding;
import noo.bbsk.nnzz65.databinding.FragmentItemsAllBinding;
import noo.bbsk.nnzz65.databinding.FragmentItemsFavoritesBinding;
import noo.bbsk.nnzz65.databinding.QweBindingImpl;

// each binding inflates its layout and hands its views
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own started activity, used
     * only for an inflater tied to that activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void viewBindingsHandTheirViews() {
        ActivityPacksBinding packs = ActivityPacksBinding.inflate(inflater);
        assertSame(packs.bottomTabs, packs.getRoot().findViewById(R.id.bottom_tabs));
        // The binding field for the root's id is the root itself, so the two must be one object.
        assertSame(packs.getRoot(), packs.activityPacksLayout);
        FragmentExportItemBinding export = FragmentExportItemBinding.inflate(inflater);
        assertSame(export.imageButtonExportGame, export.getRoot().findViewById(R.id.imageButton_export_game));
        assertSame(export.imageViewMainExport, export.getRoot().findViewById(R.id.imageView_main_export));
        FragmentItemsAllBinding all = FragmentItemsAllBinding.inflate(inflater);
        // No id is used here; the list must be the root's first child.
        assertSame(all.recyclerViewItemsAll, all.getRoot().getChildAt(0));
        FragmentItemsFavoritesBinding favorites = FragmentItemsFavoritesBinding.inflate(inflater);
        assertSame(favorites.recyclerViewItemsFavorites, favorites.getRoot().getChildAt(0));
    }

    @Test
    public void dataBindingUtilMapsBothLayouts() {
        ActivityIntroLoadBinding intro = ActivityIntroLoadBinding.inflate(inflater);
        // The generated inflate must hand back the data binding implementation, not just the
        // abstract type.
        assertTrue(intro instanceof ActivityIntroLoadBindingImpl);
        assertSame(intro.lol, intro.getRoot());
        assertSame(intro.trmsBtm, intro.getRoot().findViewById(R.id.trmsBtm));
        assertSame(intro.oldStory, intro.getRoot().findViewById(R.id.oldStory));
        QweBindingImpl qwe = DataBindingUtil.inflate(inflater, R.layout.qwe, null, false);
        assertSame(qwe.loadingText, qwe.getRoot().findViewById(R.id.loading_text));
        // This maximum comes from the layout alone, since executeBindings in QweBindingImpl only
        // clears its flags.
        assertEquals(3000, qwe.progressLoadBar.getMax());
    }
}
