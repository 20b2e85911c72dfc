/*
 * Reads the nickname texts of avatar_nickname_text: a count and id-ordered pages per category,
 * both run at once on the calling thread, and a keyword search as an RxJava Single over all
 * categories.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarNicknameText;

@Dao
public interface AvatarNickNameTextDao {

    /**
     * Used with queryByCategory to page one category; e.g. 75 rows and pageSize 30 give starts 0,
     * 30 and 60, the last page holding 15 rows.
     */
    @Query("select count(*) from avatar_nickname_text where category_id = :categoryId")
    int countByCategory(long categoryId);

    /**
     * start is a row offset.
     */
    @Query("select * from avatar_nickname_text where category_id = :categoryId order by id asc limit :start, :pageSize")
    List<AvatarNicknameText> queryByCategory(Long categoryId, int start, int pageSize);

    /** The nicknames whose left or right name holds the keyword (the nickname search). */
    @Query("select * from avatar_nickname_text where name_left like '%' || :keyword || '%' or name_right like '%' || :keyword || '%'")
    Single<List<AvatarNicknameText>> queryByKeyword(String keyword);

    @Query("delete from avatar_nickname_text")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarNicknameText> texts);

}
