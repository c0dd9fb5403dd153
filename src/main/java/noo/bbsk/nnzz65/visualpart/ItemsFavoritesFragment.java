/*
 * Shows only favorite items in a two-column grid with the shared adapter, fed by the favorites
 * query on the host activity's database. It uses the same spacing rule as the all-items grid.
 */
package noo.bbsk.nnzz65.visualpart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.GridItemDecoration;

public class ItemsFavoritesFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_items_favorites, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_items_favorites);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int itemWidth =  getResources().getDimensionPixelSize(R.dimen.item_size_for_recycler);
        // For example, a 1080 px screen and 300 px items give (1080 - 600) / 3 = 160 px for each
        // of the three gaps.
        int spacing = (screenWidth - (itemWidth * 2)) / 3; // 3 = количество колонок + 1
        look activity =(look) getActivity();
        recyclerView.addItemDecoration(new GridItemDecoration(2, spacing), 0);
        // With no item animator, rows the adapter removes through notifyItemRemoved disappear at
        // once, without an animation.
        recyclerView.setItemAnimator(null);
        // The adapter receives this favorites list and removes entries from it directly when an
        // item is unfavorited here.
        recyclerView.setAdapter(new RecyclerViewAnyItemsAdapter(getContext(),
                activity.database.GenerateItemDao().getAllFavorites(), getFragmentManager(), activity));
    }
}
