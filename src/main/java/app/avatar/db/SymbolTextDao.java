/*
 * Reads avatar_post_comment_selection in id order; writes clear the table or insert, replacing
 * rows whose key already exists.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.avatar2.AvatarPostCommentSelection;

@Dao
public interface SymbolTextDao {

    /**
     * Returns a plain List, so Room runs the query at once on the calling thread.
     */
    @Query("select * from avatar_post_comment_selection order by id asc")
    List<AvatarPostCommentSelection> getAll();

    @Query("delete from avatar_post_comment_selection")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarPostCommentSelection> selections);

}
