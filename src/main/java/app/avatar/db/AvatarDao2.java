/*
 * Reads avatar_set in display_order slices as RxJava Singles, either all sets or those matching a
 * keyword; writes clear the table or insert with replace.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarSet;

@Dao
public interface AvatarDao2 {

    /**
     * start is a row offset.
     */
    @Query("select * from avatar_set order by display_order asc limit :start, :pageSize")
    Single<List<AvatarSet>> getAvatarSetPage(int start, int pageSize);

    /**
     * The keyword may sit anywhere in set_title or label; SQLite LIKE treats % and _ in it as
     * wildcards and ignores the case of ASCII letters.
     */
    @Query("select * from avatar_set where set_title like '%' || :keyword || '%' or label like '%' || :keyword || '%' order by display_order asc limit :start, :pageSize")
    Single<List<AvatarSet>> searchAvatarSets(String keyword, int start, int pageSize);

    @Query("delete from avatar_set")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarSet> sets);

}
