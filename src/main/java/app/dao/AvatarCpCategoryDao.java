/*
 * Replaces and reads avatar_cp_category rows, each call running at once on the calling thread;
 * getAll has no order by, so its row order is unspecified, while getAllOrdered sorts by
 * display_order.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.cp.IxvoVioCategory;

@Dao
public interface AvatarCpCategoryDao {

    @Query("delete from avatar_cp_category")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<IxvoVioCategory> list);

    @Query("select * from avatar_cp_category")
    List<IxvoVioCategory> getAll();

    @Query("select * from avatar_cp_category order by display_order asc")
    List<IxvoVioCategory> getAllOrdered();

}
