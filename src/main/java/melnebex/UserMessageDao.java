/*
 * Room DAO over the avatar_user_message table. It does bulk inserts, marks every row read, updates
 * single rows and reads one user's messages, and Room generates its implementation.
 */
package melnebex;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.avatar2.AvatarUserMessage;

/**
 * The avatar_user_message DAO, as UserMessageDaoImpl implements it.
 */
@Dao
public interface UserMessageDao {

    /**
     * REPLACE removes a row with a clashing key and inserts the new one, so inserting known
     * messages again overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarUserMessage> avatarUserMessages);

    @Query("update avatar_user_message set isRead = 1")
    void markAllRead();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AvatarUserMessage avatarUserMessage);

    /**
     * Ordered by id descending, so the highest id comes first.
     */
    @Query("select * from avatar_user_message where userId = :userId order by id desc")
    List<AvatarUserMessage> getMessagesByUser(Long userId);

}
