/*
 * Clears, fills with replace, and reads gif_set_category in display_order, each call running at
 * once on the calling thread.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.data.GifSetCategory;

@Dao
public interface GifSetCategoryDao {

    @Query("delete from gif_set_category")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GifSetCategory> list);

    @Query("select * from gif_set_category order by display_order asc")
    List<GifSetCategory> getAllOrdered();

}
