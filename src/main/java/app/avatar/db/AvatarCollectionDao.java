package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarCollection;

@Dao
public interface AvatarCollectionDao {

    @Query("insert into avatar_collection (collection_name, create_time) values (:name, datetime('now', 'localtime'))")
    Completable insertCollection(String name);

    @Query("select * from avatar_collection order by id asc")
    Single<List<AvatarCollection>> queryAll();

    @Insert(onConflict = 1)
    void insert(AvatarCollection collection);

    @Insert(onConflict = 1)
    void insertAll(List<AvatarCollection> collections);

    @Query("delete from avatar_collection")
    void deleteAll();

}
