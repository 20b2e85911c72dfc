/*
 * Keeps search history in avatar_search_history: inserts replace on key conflict and return a
 * Completable, reads come newest first by search_time, and one keyword's page row can be looked up
 * or removed.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarSearchHistory;

@Dao
public interface AvatarSearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(AvatarSearchHistory history);

    @Query("select * from avatar_search_history order by search_time desc")
    Single<List<AvatarSearchHistory>> getAll();

    /**
     * With no matching row the Single fails with Room's EmptyResultSetException rather than
     * emitting null.
     */
    @Query("select * from avatar_search_history where keyword = :keyword and page_num = :pageNum")
    Single<AvatarSearchHistory> searchByKeyword(String keyword, int pageNum);

    @Query("delete from avatar_search_history where keyword = :keyword and page_num = :pageNum")
    void deleteByKeywordAndPage(String keyword, Integer pageNum);

}
