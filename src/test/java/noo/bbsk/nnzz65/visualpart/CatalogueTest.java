/*
 * Runs the catalogue activity look under Robolectric and checks its first-start seeding, tab
 * switching, favourite toggling, grid spacing and the preview cache. ExportTest also uses start()
 * and item(). start builds and sets up the activity, then drains the main looper. item lays a list
 * out at phone size so that its view holders exist.
 */
package noo.bbsk.nnzz65.visualpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.CacheableImage;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemClass;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemDao;
import noo.bbsk.nnzz65.invisiblepart.GridItemDecoration;

// the catalogue's first start, all skins and favourites
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    static look start() {
        look catalogue = Robolectric.buildActivity(look.class).setup().get();
        // Idling runs anything posted to the main thread during setup before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return catalogue;
    }

    static RecyclerView.ViewHolder item(look catalogue, int id, int position) {
        RecyclerView list = catalogue.findViewById(id);
        // Without a measure and layout pass the RecyclerView has created no children, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void firstStartFillsOneItemAPairAndLaterStartsAddNone() {
        look catalogue = start();
        List<GenerateItemClass> items = catalogue.database.GenerateItemDao().getAll();
        assertEquals(3, items.size());
        // Rows come back in order, so row i must name skin(i+1).png as both its image and its
        // resource.
        for (int i = 0; i < 3; i++) {
            assertEquals("skin" + (i + 1) + ".png", items.get(i).getName_of_item_image());
            assertEquals("skin" + (i + 1) + ".png", items.get(i).getName_of_item_res());
            assertFalse(items.get(i).isStatus_of_Favorite());
        }
        assertEquals("Skins", catalogue.tabLayout.getTabAt(0).getText());
        assertEquals("Favorite", catalogue.tabLayout.getTabAt(1).getText());
        assertTrue(catalogue.getSupportFragmentManager().findFragmentById(R.id.frame_layout_fragments) instanceof ItemsAllFragment);
        catalogue.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(catalogue.getSupportFragmentManager().findFragmentById(R.id.frame_layout_fragments) instanceof ItemsFavoritesFragment);

        // A second activity on the same database still finds three rows, so a later start adds
        // none.
        assertEquals(3, start().database.GenerateItemDao().getAll().size());
    }

    @Test
    public void heartTogglesFavouriteAndFavouriteTabRemovesIt() throws InterruptedException {
        look catalogue = start();
        GenerateItemDao dao = catalogue.database.GenerateItemDao();
        RecyclerView.ViewHolder first = item(catalogue, R.id.recyclerView_items_all, 0);
        first.itemView.findViewById(R.id.imageButton_isFavorite).performClick();
        assertEquals(1, dao.getAllFavorites().size());
        first.itemView.findViewById(R.id.imageButton_isFavorite).performClick();
        assertEquals(0, dao.getAllFavorites().size());
        // The second item is left as a favourite so that the favourites tab has exactly one entry.
        item(catalogue, R.id.recyclerView_items_all, 1).itemView.findViewById(R.id.imageButton_isFavorite).performClick();

        catalogue.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder favourite = item(catalogue, R.id.recyclerView_items_favorites, 0);
        assertEquals(1, favourite.getBindingAdapter().getItemCount());
        favourite.itemView.findViewById(R.id.imageButton_isFavorite).performClick();
        // The adapter drops the row at once while the database change may land later, so the loop
        // below waits up to five seconds (50 polls of 100 ms).
        assertEquals(0, favourite.getBindingAdapter().getItemCount());
        for (int i = 0; i < 50 && !dao.getAllFavorites().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(dao.getAllFavorites().isEmpty());
    }

    @Test
    public void gridSpacingIsEvenInEveryColumnAndRow() {
        // The override reads the position from each view's tag, so the decoration can be queried
        // without an adapter or a layout pass.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        GridItemDecoration decoration = new GridItemDecoration(3, 30);
        // Each row lists left, top, right and bottom for three columns with spacing 30, and the
        // pattern repeats every three positions. Position 4 is in the middle column of the second
        // row, so it gets 20 on each side, a top of 0 (only the first row gets a top edge) and a
        // bottom of 30. Every cell's sides add to 40, and each gap between neighbours, such as 10
        // plus 20, is 30, the same as the outer edges.
        int[][] expected = {{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30}, {30, 0, 10, 30}, {20, 0, 20, 30}};
        for (int position = 0; position < expected.length; position++) {
            View cell = new View(parent.getContext());
            cell.setTag(position);
            Rect offsets = new Rect();
            decoration.getItemOffsets(offsets, cell, parent, new RecyclerView.State());
            assertEquals(new Rect(expected[position][0], expected[position][1], expected[position][2], expected[position][3]), offsets);
        }
    }

    @Test
    public void previewIsReadOnceAndKept() {
        // The second lookup must return the same Drawable object, which shows the image is kept
        // after the first read.
        Drawable kept = CacheableImage.getImages(RuntimeEnvironment.getApplication(), "skin1.png");
        assertNotNull(kept);
        assertSame(kept, CacheableImage.getImages(RuntimeEnvironment.getApplication(), "skin1.png"));
    }
}
