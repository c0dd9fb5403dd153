/*
 * Binds a list of items to grid cells showing each item's image and a heart button, and opens the
 * export view when a cell is tapped. What the heart does depends on the host's selected tab. On
 * tab 0 it toggles the favorite flag in place and reloads the item. On any other tab it clears the
 * flag on a background thread and removes the cell from the list.
 */
package noo.bbsk.nnzz65.visualpart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.CacheableImage;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemClass;

public class RecyclerViewAnyItemsAdapter extends RecyclerView.Adapter<skinClass> {

    Context context;
    List<GenerateItemClass> list_of_items;
    FragmentManager fragmentManager;
    /**
     * Host activity supplying both the database and the tab layout whose selected position picks
     * the heart's behavior.
     */
    public look packsActivity;

    public RecyclerViewAnyItemsAdapter(Context context, List<GenerateItemClass> list, FragmentManager fragmentManager, look pack_activity) {
        this.context = context;
        this.list_of_items = list;
        this.fragmentManager = fragmentManager;
        this.packsActivity = pack_activity;
    }

    @NonNull
    @Override
    public skinClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_pack_main, parent, false);
        return new skinClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull skinClass holder, int position) {
        // The holder keeps its own item reference so the click handlers below act on the item
        // currently bound, and so the reload after a toggle replaces only that reference.
        holder.generateItem = list_of_items.get(position);
        holder.main_image_item.setImageDrawable(CacheableImage.getImages(context, holder.generateItem.getName_of_item_image()));
        if(holder.generateItem.isStatus_of_Favorite())
            holder.favorite_item_btn.setImageResource(R.drawable.ic_heart);
        else
            holder.favorite_item_btn.setImageResource(R.drawable.ic_heart_unactive);
        holder.favorite_item_btn.setOnClickListener(v -> {
            // Example on tab 0: for an item stored as a favorite, the tap sets the flag false,
            // shows the inactive icon and reloads the item, so the next tap sets it true again.
            if(packsActivity.tabLayout.getSelectedTabPosition() == 0) {
                if (holder.generateItem.isStatus_of_Favorite()) {
                    holder.favorite_item_btn.setImageResource(R.drawable.ic_heart_unactive);
                    packsActivity.database.GenerateItemDao().setFavoriteFalse((int) holder.generateItem.getIndividual_number());
                } else {
                    holder.favorite_item_btn.setImageResource(R.drawable.ic_heart);
                    packsActivity.database.GenerateItemDao().setFavoriteTrue((int) holder.generateItem.getIndividual_number());
                }
                holder.generateItem = packsActivity.database.GenerateItemDao().getFromID((int) holder.generateItem.getIndividual_number());
            }
            else{
                // The adapter position is read while the item is still in the list. The database
                // write runs on a DeleteThread, and the item is then removed from the list object
                // by identity.
                notifyItemRemoved(holder.getAdapterPosition());
                new DeleteThread((int) holder.generateItem.getIndividual_number(), packsActivity).start();
                list_of_items.remove(holder.generateItem);
            }
        });
        // Replaces the fragment frame's content with the export view for the bound item, with no
        // transition animation.
        holder.full_main_button.setOnClickListener(v ->{
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.replace(R.id.frame_layout_fragments, new ExportItemFragment(holder.generateItem, context));
            transaction.commit();
        });
    }

    @Override
    public int getItemCount() {
        return list_of_items.size();
    }


}
