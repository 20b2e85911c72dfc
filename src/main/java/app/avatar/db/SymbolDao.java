/*
 * Reads avatar_symbol_text in id order as an RxJava Single; writes clear the table or insert,
 * replacing rows whose key already exists.
 */
package app.avatar.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import app.avatar2.AvatarSymbolText;

@Dao
public interface SymbolDao {

    @Query("select * from avatar_symbol_text order by id asc")
    Single<List<AvatarSymbolText>> getAll();

    @Query("delete from avatar_symbol_text")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarSymbolText> texts);

}
