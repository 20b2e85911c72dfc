/*
 * Keeps the tool info of avatar_tool_info and hands it out as observable LiveData.
 */
package app.avatar.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.avatar2.AvatarToolInfo;

@Dao
public interface AvatarDao3 {

    /**
     * Room re-runs this query on each change to the table and emits null while the table is empty.
     */
    @Query("select * from avatar_tool_info limit 1")
    LiveData<AvatarToolInfo> getAllTools();

    @Query("delete from avatar_tool_info")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AvatarToolInfo toolInfo);

}
