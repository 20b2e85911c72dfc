/*
 * Reads avatar_nick_name_category in display_order as an RxJava Single; writes clear the table or
 * insert the list, replacing rows whose key already exists.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarNicknameCategory;

@Dao
public interface AvatarNickNameCategoryDao {

    @Query("select * from avatar_nick_name_category order by display_order asc")
    Single<List<AvatarNicknameCategory>> queryAll();

    @Query("delete from avatar_nick_name_category")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarNicknameCategory> categories);

}
