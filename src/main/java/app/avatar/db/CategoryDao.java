/*
 * Reads avatar_category in display_order as an RxJava Single; writes clear the table or insert a
 * list.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarCategory;

@Dao
public interface CategoryDao {

    /**
     * Without a conflict strategy Room uses ABORT, so a duplicate key throws
     * SQLiteConstraintException.
     */
    @Insert
    void insertAll(List<AvatarCategory> categories);

    @Query("select * from avatar_category order by display_order asc")
    Single<List<AvatarCategory>> getAllCategories();

    @Query("delete from avatar_category")
    void deleteAll();

}
