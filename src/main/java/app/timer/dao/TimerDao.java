package app.timer.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.timer.entity.TimerInfo;

/**
 * The timer rows of the widget slots. A saved timer that already has an id replaces its row.
 */
@Dao
public interface TimerDao {

    @Query("select * from timer_info")
    List<TimerInfo> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TimerInfo timerInfo);

}
