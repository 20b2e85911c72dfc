/*
 * Room DAO for avatar_writing_category: it reads all categories ordered by display_order ascending
 * as an RxJava Single, clears the table, and inserts a list with REPLACE so a conflicting row is
 * overwritten.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarWritingCategory;

@Dao
public interface WritingCategoryDao {

    @Query("select * from avatar_writing_category order by display_order asc")
    Single<List<AvatarWritingCategory>> getCategories();

    @Query("delete from avatar_writing_category")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarWritingCategory> avatarImageCategories);

}
