/*
 * Room DAO for avatar_writing_text offering substring search, paged reads per category, a
 * per-category count, bulk REPLACE inserts and a full clear.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarWritingText;

@Dao
public interface WritingTextDao {

    /**
     * The % on both sides matches the term anywhere in writing_text or label.
     */
    @Query("select * from avatar_writing_text where writing_text like '%' || :searchName || '%' or label like '%' || :searchName || '%'")
    Single<List<AvatarWritingText>> searchTexts(String searchName);

    /**
     * SQLite reads LIMIT start, pageSize as offset then count: start 20 with pageSize 10 returns
     * rows 21 to 30, highest create_time first.
     */
    @Query("select * from avatar_writing_text where category_id = :categoryId order by create_time desc limit :start, :pageSize")
    List<AvatarWritingText> getTextsByCategoryPage(Long categoryId, int start, int pageSize);

    @Query("select count(*) from avatar_writing_text where category_id = :categoryId")
    int countByCategory(long categoryId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarWritingText> avatarImageCategories);

    @Query("delete from avatar_writing_text")
    void deleteAll();

}
