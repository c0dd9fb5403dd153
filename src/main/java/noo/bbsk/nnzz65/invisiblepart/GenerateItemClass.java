package noo.bbsk.nnzz65.invisiblepart;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GenerateItemClass {
    /**
     * Room fills this in on insert when it is 0, the constructor's default, and writes it back
     * through the setter when loading rows.
     */
    @PrimaryKey(autoGenerate = true)
    private long individual_number;
    private final String name_of_item_image;
    private final String name_of_item_res;
    private final boolean status_of_Favorite;

    public GenerateItemClass(String name_of_item_image, String name_of_item_res, boolean status_of_Favorite) {
        this.name_of_item_image = name_of_item_image;
        this.name_of_item_res = name_of_item_res;
        this.status_of_Favorite = status_of_Favorite;
    }

    public long getIndividual_number() {
        return individual_number;
    }

    public void setIndividual_number(long individual_number) {
        this.individual_number = individual_number;
    }

    public String getName_of_item_image() {
        return name_of_item_image;
    }

    public String getName_of_item_res() {
        return name_of_item_res;
    }

    public boolean isStatus_of_Favorite() {
        return status_of_Favorite;
    }
}
