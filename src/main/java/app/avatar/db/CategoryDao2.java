/*
 * Reads avatar_search_star in display_order as an RxJava Single; writes clear the table or insert,
 * replacing rows whose key already exists.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarSearchStar;

@Dao
public interface CategoryDao2 {

    @Query("select * from avatar_search_star order by display_order asc")
    Single<List<AvatarSearchStar>> queryAll();

    @Query("delete from avatar_search_star")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarSearchStar> stars);

}
