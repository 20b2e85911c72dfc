/*
 * Reads all avatar_collection rows by ascending id as an RxJava Single, and writes one or many
 * rows, replacing any row whose key already exists; deletes remove one id or every row.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarCollection;

@Dao
public interface AvatarCollectionDao {

    @Query("select * from avatar_collection order by id asc")
    Single<List<AvatarCollection>> queryAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AvatarCollection collection);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarCollection> collections);

    /**
     * A null id binds as SQL NULL, which equals nothing, so no row is removed.
     */
    @Query("delete from avatar_collection where id = :id")
    void deleteById(Long id);

    @Query("delete from avatar_collection")
    void deleteAll();

}
