/*
 * Reads avatar_icon_category in display_order as an RxJava Single; writes clear the table or
 * insert the list, replacing rows whose key already exists.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarIconCategory;

@Dao
public interface AvatarIconCategoryDao {

    @Query("select * from avatar_icon_category order by display_order asc")
    Single<List<AvatarIconCategory>> queryAll();

    @Query("delete from avatar_icon_category")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarIconCategory> categories);

}
