/*
 * Room database holding only the GenerateItemClass table at schema version 1 and handing out its
 * DAO.
 */
package noo.bbsk.nnzz65.invisiblepart;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {GenerateItemClass.class}, version = 1, exportSchema = false)
public abstract class GenerateItemDatabase extends RoomDatabase {
    public abstract GenerateItemDao GenerateItemDao();
}
