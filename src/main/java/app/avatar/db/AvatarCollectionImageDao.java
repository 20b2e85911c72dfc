/*
 * Stores images per collection in avatar_collection_image. The single-row insert and delete return
 * RxJava Completables that do nothing until subscribed, while insertAll and the other deletes are
 * plain methods that Room runs at once on the calling thread.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarCollectionImage;

@Dao
public interface AvatarCollectionImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(AvatarCollectionImage image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarCollectionImage> images);

    /**
     * With no row for imageId the Single fails with Room's EmptyResultSetException instead of
     * emitting null.
     */
    @Query("select * from avatar_collection_image where image_id = :imageId")
    Single<AvatarCollectionImage> getById(Long imageId);

    /**
     * Newest first, by create_timestamp.
     */
    @Query("select * from avatar_collection_image where collection_id = :collectionId order by create_timestamp desc")
    Single<List<AvatarCollectionImage>> getImagesByCollectionId(Long collectionId);

    @Query("delete from avatar_collection_image where image_id = :imageId")
    Completable deleteById(Long imageId);

    @Query("delete from avatar_collection_image where collection_id = :collectionId")
    void deleteByCollectionId(Long collectionId);

    @Query("delete from avatar_collection_image")
    void deleteAll();

}
