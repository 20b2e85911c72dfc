/*
 * Clears, fills and reads avatar_match_image on the calling thread, either in full or in
 * display_order pages.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import avatar.entity.AvatarMatchImage;

@Dao
public interface AvatarMatchImageDao {

    @Query("delete from avatar_match_image")
    void deleteAll();

    @Insert
    void insertAll(List<AvatarMatchImage> list);

    @Query("select * from avatar_match_image")
    List<AvatarMatchImage> getAll();

    /**
     * offset is a row offset.
     */
    @Query("select * from avatar_match_image order by display_order asc limit :offset, :count")
    List<AvatarMatchImage> getPage(int offset, int count);

}
