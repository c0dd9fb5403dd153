/*
 * Background thread that clears the stored favorite flag for one item id, using the DAO from the
 * given activity's database.
 */
package noo.bbsk.nnzz65.visualpart;

class DeleteThread extends Thread {
    public int delete_number;
    public look packsActivity;
    DeleteThread(int n, look packsActivityInput){
        delete_number = n;
        packsActivity = packsActivityInput;
    }

    @Override
    public void run() {
        packsActivity.database.GenerateItemDao().setFavoriteFalse(delete_number);
    }
}
