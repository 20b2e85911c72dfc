/*
 * Clears, fills and reads all of avatar_planet_dict; the insert has no conflict strategy, so a
 * duplicate key throws.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import dictionary.AvatarPlanetDict;

@Dao
public interface AvatarPlanetDictDao {

    @Query("delete from avatar_planet_dict")
    void deleteAll();

    @Insert
    void insertAll(List<AvatarPlanetDict> list);

    @Query("select * from avatar_planet_dict")
    List<AvatarPlanetDict> getAll();

}
