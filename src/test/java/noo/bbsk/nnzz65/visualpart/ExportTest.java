/*
 * Opens the skin page from the catalogue and checks its layout state, favourite button, back
 * handling, survival across recreation, and both exports. openSkinPage selects a tab, idles the
 * looper, lays that tab's list out through CatalogueTest.item and clicks the first item's open
 * button, then returns the same activity. The game export runs twice: first with no game
 * installed, then with a launcher entry registered for the game's package.
 */
package noo.bbsk.nnzz65.visualpart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.CacheableImage;

// the skin page and its exports
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private static look openSkinPage(look catalogue, int tab) {
        catalogue.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 must exist in the chosen list, so opening from the favourites tab needs at least
        // one favourite first.
        CatalogueTest.item(catalogue, tab == 0 ? R.id.recyclerView_items_all : R.id.recyclerView_items_favorites, 0)
                .itemView.findViewById(R.id.imageButton_open_full).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return catalogue;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // On a ZipInputStream this reads only up to the end of the current entry, which lets the
        // loop below read each entry separately.
        in.transferTo(out);
        return out.toByteArray();
    }

    @Test
    public void skinPageHidesTabsTogglesHeartAndGoesBackToTheSelectedTab() {
        look catalogue = openSkinPage(CatalogueTest.start(), 0);
        assertTrue(catalogue.getSupportFragmentManager().findFragmentById(R.id.frame_layout_fragments) instanceof ExportItemFragment);
        assertEquals(View.INVISIBLE, catalogue.tabLayout.getVisibility());
        assertEquals(View.INVISIBLE, catalogue.back_for_tabs.getVisibility());
        // The page must show the cached Drawable object itself, not a fresh copy of the image.
        assertSame(CacheableImage.getImages(catalogue, "skin1.png"), ((ImageView) catalogue.findViewById(R.id.imageView_main_export)).getDrawable());
        catalogue.findViewById(R.id.imageButton_favorite_main).performClick();
        // The heart on the page marks skin1.png as the first favourite, and the favourites-tab
        // part below relies on that.
        assertEquals("skin1.png", catalogue.database.GenerateItemDao().getAllFavorites().get(0).getName_of_item_image());

        catalogue.findViewById(R.id.imageButton_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, catalogue.tabLayout.getVisibility());
        assertTrue(catalogue.getSupportFragmentManager().findFragmentById(R.id.frame_layout_fragments) instanceof ItemsAllFragment);

        openSkinPage(catalogue, 1);
        // The first back leaves the page for the tab it was opened from; the second, with no page
        // open, finishes the activity.
        catalogue.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(catalogue.getSupportFragmentManager().findFragmentById(R.id.frame_layout_fragments) instanceof ItemsFavoritesFragment);
        catalogue.onBackPressed();
        assertTrue(catalogue.isFinishing());
    }

    @Test
    public void skinPageOutlivesTheActivityBeingRecreated() {
        ActivityController<look> controller = Robolectric.buildActivity(look.class).setup();
        openSkinPage(controller.get(), 0);
        // Recreation destroys and rebuilds the activity, yet back on the new instance must still
        // find the page and bring the tabs back.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onBackPressed();
        assertEquals(View.VISIBLE, controller.get().tabLayout.getVisibility());
    }

    @Test
    public void galleryExportReplacesTheCopyInDownloads() throws Exception {
        look catalogue = openSkinPage(CatalogueTest.start(), 0);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "skin1.png");
        copy.getParentFile().mkdirs();
        // A three-byte file already sits at the target name, so the export must overwrite it with
        // the asset's bytes rather than skip it or pick another name.
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        catalogue.findViewById(R.id.imageButton_export_gallery).performClick();
        assertArrayEquals(read(catalogue.getAssets().open("chair/skin1.png")), Files.readAllBytes(copy.toPath()));
        assertEquals(catalogue.getString(R.string.done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameExportWritesMcpackAndOpensMinecraftOrItsStorePage() throws Exception {
        look catalogue = openSkinPage(CatalogueTest.start(), 0);
        catalogue.findViewById(R.id.imageButton_export_game).performClick();
        // With no launcher entry for the game's package, the click opens the store listing
        // instead.
        Intent store = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.mojang.minecraftpe"), store.getData());

        File folder = new File(catalogue.getExternalFilesDir(null), "MinecraftSkins");
        // Exactly one file, the skin's name plus .mcpack, must sit in the app-specific external
        // folder.
        assertArrayEquals(new String[] {"skin1.png.mcpack"}, folder.list());
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(folder, "skin1.png.mcpack")))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), read(zip));
            }
        }
        // The pack holds the skin texture, a manifest declaring a skin pack, and a skins list that
        // points at that texture.
        assertEquals(3, entries.size());
        assertArrayEquals(read(catalogue.getAssets().open("chair/skin1.png")), entries.get("skin1.png"));
        assertTrue(new String(entries.get("manifest.json")).contains("\"skin_pack\""));
        assertTrue(new String(entries.get("skins.json")).contains("\"texture\": \"skin1.png\""));

        ResolveInfo minecraft = new ResolveInfo();
        minecraft.activityInfo = new ActivityInfo();
        minecraft.activityInfo.packageName = "com.mojang.minecraftpe";
        minecraft.activityInfo.name = "com.mojang.minecraftpe.MainActivity";
        // Registering a launcher activity for the game's package makes the package manager report
        // the game as installed for the second click.
        shadowOf(catalogue.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.mojang.minecraftpe"), minecraft);
        catalogue.findViewById(R.id.imageButton_export_game).performClick();
        Intent game = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals("com.mojang.minecraftpe", game.getComponent().getPackageName());
        // The pack reaches the game through a content URI under the app's file provider authority,
        // with read access granted by a flag on the intent.
        assertEquals(Uri.parse("content://noo.bbsk.nnzz65.fileprovider/skins/skin1.png.mcpack"), game.getData());
        assertTrue((game.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
