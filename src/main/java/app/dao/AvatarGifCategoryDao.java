/*
 * Clears, fills with replace, and reads avatar_gif_category in display_order, each call running at
 * once on the calling thread.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.data.AvatarGifCategory;

@Dao
public interface AvatarGifCategoryDao {

    @Query("delete from avatar_gif_category")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarGifCategory> list);

    @Query("select * from avatar_gif_category order by display_order asc")
    List<AvatarGifCategory> getAllOrdered();

}
