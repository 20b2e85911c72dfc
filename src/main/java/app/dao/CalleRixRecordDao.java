/*
 * Clears ai_photo_record and inserts a list with replace, both at once on the calling thread; no
 * reads are declared here.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.portrait.model.CalleRixRecord;

@Dao
public interface CalleRixRecordDao {

    @Query("delete from ai_photo_record")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CalleRixRecord> list);

}
