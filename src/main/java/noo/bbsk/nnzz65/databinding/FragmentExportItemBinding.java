/*
 * View binding for fragment_export_item: two image buttons, two buttons and two image views under
 * a ConstraintLayout root. inflate creates the view tree without attaching and passes it to bind.
 * bind resolves the six children one after another and throws a NullPointerException naming the
 * first id that is absent. The binding is built only when all six are found.
 */
package noo.bbsk.nnzz65.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import noo.bbsk.nnzz65.R;

public final class FragmentExportItemBinding implements ViewBinding {
    public final ImageButton imageButtonBack;
    public final Button imageButtonExportGallery;
    public final Button imageButtonExportGame;

    public final ImageButton imageButtonFavoriteMain;

    public final ImageView imageViewBackExport;
    public final ImageView imageViewMainExport;
    private final ConstraintLayout rootView;

    private FragmentExportItemBinding(ConstraintLayout rootView, ImageButton imageButtonBack, Button imageButtonExportGallery, Button imageButtonExportGame, ImageButton imageButtonFavoriteMain, ImageView imageViewBackExport, ImageView imageViewMainExport) {
        this.rootView = rootView;
        this.imageButtonBack = imageButtonBack;
        this.imageButtonExportGallery = imageButtonExportGallery;
        this.imageButtonExportGame = imageButtonExportGame;
        this.imageButtonFavoriteMain = imageButtonFavoriteMain;
        this.imageViewBackExport = imageViewBackExport;
        this.imageViewMainExport = imageViewMainExport;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentExportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExportItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params, and addView below attaches the view, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_export_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExportItemBinding bind(View rootView) {
        // id is updated before each lookup. For example, if imageButton_favorite_main is absent,
        // the chain stops with id set to that value and the message names it.
        int id = R.id.imageButton_back;
        ImageButton imageButtonBack = rootView.findViewById(R.id.imageButton_back);
        if (imageButtonBack != null) {
            id = R.id.imageButton_export_gallery;
            // Both export controls are typed as plain Buttons; a different view class at either id
            // makes this assignment throw ClassCastException.
            Button imageButtonExportGallery = rootView.findViewById(R.id.imageButton_export_gallery);
            if (imageButtonExportGallery != null) {
                id = R.id.imageButton_export_game;
                Button imageButtonExportGame = rootView.findViewById(R.id.imageButton_export_game);
                if (imageButtonExportGame != null) {
                    id = R.id.imageButton_favorite_main;
                    ImageButton imageButtonFavoriteMain = rootView.findViewById(R.id.imageButton_favorite_main);
                    if (imageButtonFavoriteMain != null) {
                        id = R.id.imageView_back_export;
                        ImageView imageViewBackExport = rootView.findViewById(R.id.imageView_back_export);
                        if (imageViewBackExport != null) {
                            id = R.id.imageView_main_export;
                            ImageView imageViewMainExport = rootView.findViewById(R.id.imageView_main_export);
                            if (imageViewMainExport != null) {
                                // The root is cast only after all six children are found, so a
                                // root that is not a ConstraintLayout fails here with
                                // ClassCastException.
                                return new FragmentExportItemBinding((ConstraintLayout) rootView, imageButtonBack, imageButtonExportGallery, imageButtonExportGame, imageButtonFavoriteMain, imageViewBackExport, imageViewMainExport);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName itself throws Resources.NotFoundException if the id has no resource
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
