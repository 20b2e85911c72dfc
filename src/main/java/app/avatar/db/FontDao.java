/*
 * Reads the avatar_search_hot words in display_order as an RxJava Single; writes clear the table
 * or insert, replacing rows whose key already exists.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarSearchHot;

@Dao
public interface FontDao {

    @Query("select * from avatar_search_hot order by display_order asc")
    Single<List<AvatarSearchHot>> queryAll();

    @Query("delete from avatar_search_hot")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarSearchHot> words);

}
