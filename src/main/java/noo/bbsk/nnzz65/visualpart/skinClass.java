/*
 * Caches the image and two buttons of one list item layout so a recycler adapter can reach them
 * without repeated lookups; generateItem is left unassigned by the constructor.
 */
package noo.bbsk.nnzz65.visualpart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import noo.bbsk.nnzz65.R;
import noo.bbsk.nnzz65.invisiblepart.GenerateItemClass;

public class skinClass extends RecyclerView.ViewHolder {
    ImageView main_image_item;
    ImageButton favorite_item_btn;
    ImageButton full_main_button;
    GenerateItemClass generateItem;

    public skinClass(View itemView) {
        super(itemView);

        main_image_item = itemView.findViewById(R.id.imageView_main_screen);
        full_main_button = itemView.findViewById(R.id.imageButton_open_full);
        favorite_item_btn = itemView.findViewById(R.id.imageButton_isFavorite);
    }
}
