/*
 * Declares the Room queries on the GenerateItemClass table: reading all rows or only favorites,
 * inserting a row, switching the favorite flag by id and fetching one row by id.
 */
package noo.bbsk.nnzz65.invisiblepart;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GenerateItemDao {
    @Query("SELECT * FROM GenerateItemClass")
    List<GenerateItemClass> getAll();

    @Query("SELECT * FROM GenerateItemClass WHERE status_of_Favorite = 1")
    List<GenerateItemClass> getAllFavorites();

    @Insert
    void insert(GenerateItemClass item);

    @Query("UPDATE GenerateItemClass SET status_of_Favorite = 1 WHERE individual_number = :id")
    void setFavoriteTrue(int id);

    @Query("UPDATE GenerateItemClass SET status_of_Favorite = 0 WHERE individual_number = :id")
    void setFavoriteFalse(int id);

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM GenerateItemClass WHERE individual_number = :id")
    GenerateItemClass getFromID(int id);
}
