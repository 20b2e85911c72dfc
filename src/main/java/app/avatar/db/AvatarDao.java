/*
 * Reads avatar_like_text in pages: count gives the total and queryPage an id-ordered slice; writes
 * clear the table or insert with replace.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.avatar2.AvatarLikeText;

@Dao
public interface AvatarDao {

    /**
     * Both reads return plain values, so Room runs them at once on the calling thread; with
     * pageSize 20, the third page starts at offset 40.
     */
    @Query("select count(*) from avatar_like_text")
    int count();

    /**
     * start is a row offset.
     */
    @Query("select * from avatar_like_text order by id asc limit :start, :pageSize")
    List<AvatarLikeText> queryPage(int start, int pageSize);

    @Query("delete from avatar_like_text")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarLikeText> texts);

}
