/*
 * Hosts a two-tab screen that swaps list fragments inside a frame. On create it opens a Room
 * database, seeds it from two asset folders when it is empty, sizes the bar behind the tabs and
 * the tab margins from screen metrics, then adds the tabs and shows the first list. Selecting a
 * tab replaces the fragment. Back press either leaves the full-view mode flagged by isFull, by
 * restoring the tabs and the frame's bottom constraint, or closes the activity.
 */
package noo.bbsk.nnzz65.visualpart;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.room.Room;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemClass;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemDatabase;

public class look extends AppCompatActivity {
    ConstraintLayout constraintLayout;
    /**
     * 1 means full view is on and must be undone on back; any other value lets back close the
     * activity.
     */
    public int isFull = 0;
    ImageView back_for_tabs;
    TabLayout tabLayout;
    FrameLayout simpleFrameLayout;
    public GenerateItemDatabase database;
    String[] images;
    String[] skins;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packs);
        // allowMainThreadQueries lets the getAll and insert calls below run synchronously on the
        // UI thread.
        database = Room.databaseBuilder(this, GenerateItemDatabase.class, "database")
                .allowMainThreadQueries().build();

        ArrayList<GenerateItemClass> savedSkins = new ArrayList<>(database.GenerateItemDao().getAll());
        try {
            images = getAssets().list("beach");
            skins = getAssets().list("chair");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Seeding runs only on an empty table, so later launches keep stored rows instead of
        // adding duplicates; each row pairs the i-th "beach" entry with the i-th "chair" entry,
        // matching the two listings by position.
        if(savedSkins.size() == 0) {
            Log.i("GenerateSkins", "Database EMPTY");
            for(int i = 0; i < images.length; i++) {
                GenerateItemClass generateItem = new GenerateItemClass(images[i], skins[i], false);
                database.GenerateItemDao().insert(generateItem);
            }
        }

        constraintLayout = findViewById(R.id.activity_packs_layout);

        back_for_tabs = findViewById(R.id.back_for_tabs);
        ViewGroup.LayoutParams params_back_for_tabs = back_for_tabs.getLayoutParams();
        // Example: with item_size_for_recycler at 300 px on a 1080 px screen, fullShowWidth is
        // 600, the leftover is 480, and the bar becomes 600 + 160 = 760 px wide.
        int fullShowWidth = getResources().getDimensionPixelSize(R.dimen.item_size_for_recycler)*2;
        int width = getResources().getDisplayMetrics().widthPixels - fullShowWidth;
        params_back_for_tabs.width = fullShowWidth + width/3;
        back_for_tabs.setLayoutParams(params_back_for_tabs);

        simpleFrameLayout = findViewById(R.id.frame_layout_fragments);

        tabLayout = findViewById(R.id.bottom_tabs);
        ViewGroup.MarginLayoutParams margin_tabs = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
        // Physical xdpi over the 160 baseline gives a scale factor, so at 320 xdpi the factor is
        // 2.0 and every margin is 94 px.
        float dpi = Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        int px = (int) (dpi * 47);
        margin_tabs.setMargins(px, px, px, px);

        // Edits the frame's existing params so it is anchored to the parent on three sides and
        // above back_for_tabs; onBackPressed re-creates the same bottom link.
        ConstraintLayout.LayoutParams params_frame = (ConstraintLayout.LayoutParams) simpleFrameLayout.getLayoutParams();
        params_frame.endToEnd =  ConstraintLayout.LayoutParams.PARENT_ID;
        params_frame.startToStart =  ConstraintLayout.LayoutParams.PARENT_ID;
        params_frame.topToTop =  ConstraintLayout.LayoutParams.PARENT_ID;
        params_frame.bottomToTop =  R.id.back_for_tabs;

        TabLayout.Tab all = tabLayout.newTab();
        all.setText("Skins");
        tabLayout.addTab(all);
        TabLayout.Tab favorites = tabLayout.newTab();
        favorites.setText("Favorite");
        tabLayout.addTab(favorites);

        // Must follow the addTab calls, since it only restyles tab views that already exist.
        changeTabsFont();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = null;
                // Positions follow the order the tabs were added: 0 is "Skins", 1 is "Favorite".
                switch (tab.getPosition()) {
                    case 0:
                        fragment = new ItemsAllFragment();
                        break;
                    case 1:
                        fragment = new ItemsFavoritesFragment();
                        break;
                }
                replaceFragment(fragment);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab was selected while being added, before this listener existed, so no event
        // fired for it; this call fills the frame initially.
        replaceFragment(new ItemsAllFragment());
    }
    private void changeTabsFont() {

        // The TabLayout's first child holds one view per tab; only TextView children of each tab
        // view get the asset font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "mvsb.ttf");
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }
    public void replaceFragment(Fragment fragment){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_layout_fragments, fragment);
        ft.commit();//remove the current fragment and add the new one
    }
    @Override
    public void onBackPressed() {
        // Re-links the frame's bottom to back_for_tabs, and height 0 lets the constraints size it
        // again; then the selected tab's fragment is recreated, and a position other than 0 or 1
        // closes the activity.
        if(isFull == 1) {
            isFull = 0;

            tabLayout.setVisibility(View.VISIBLE);
            back_for_tabs.setVisibility(View.VISIBLE);

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.clear(R.id.frame_layout_fragments, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.frame_layout_fragments, ConstraintSet.BOTTOM,
                    R.id.back_for_tabs, ConstraintSet.TOP);

            constraintSet.applyTo(constraintLayout);

            ViewGroup.LayoutParams params = simpleFrameLayout.getLayoutParams();
            params.height = 0;
            simpleFrameLayout.setLayoutParams(params);

            if(tabLayout.getSelectedTabPosition() == 0)
                replaceFragment(new ItemsAllFragment());
            else if(tabLayout.getSelectedTabPosition() == 1)
                replaceFragment(new ItemsFavoritesFragment());
            else
                finish();
        } else
            finish();
    }
}
