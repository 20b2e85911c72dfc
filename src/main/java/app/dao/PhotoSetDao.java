/*
 * Clears and fills photo_set and reads it in display_order pages, all at once on the calling
 * thread.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.photoset.PhotoSet;

@Dao
public interface PhotoSetDao {

    @Query("delete from photo_set")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PhotoSet> list);

    /**
     * offset is a row offset.
     */
    @Query("select * from photo_set order by display_order asc limit :offset, :count")
    List<PhotoSet> getPage(int offset, int count);

    /**
     * Matches category_name anywhere, so categoryName dog also returns dogs and hotdog; offset and
     * count page the results as in getPage.
     */
    @Query("select * from photo_set where category_name like '%' || :categoryName || '%' order by display_order asc limit :offset, :count")
    List<PhotoSet> getPageByCategory(String categoryName, int offset, int count);

}
