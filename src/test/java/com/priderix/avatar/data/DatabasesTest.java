/*
 * Clears both Room singletons before each test so every test opens the databases anew with the
 * application context. It then checks DAO queries and that each database opens from an older
 * schema version. The version tests write a row, close the database, drop a table and lower the
 * stored version with raw SQLite, then reopen through the app's own entry point. They expect the
 * row to survive, and for the main database they expect the dropped table to exist again.
 */
package com.priderix.avatar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestBackend.io;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;

import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.repo.dao.FeatureDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarSet;
import app.photoset.PhotoSet;
import io.reactivex.schedulers.Schedulers;

/** The app's two Room databases, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // as BaseApplication does before the first getInstance
    AppDataBase.appContext = app;
    AppDataBase.instance = null;
    // FeatureDatabase keeps its instance private, so reflection nulls it to force a fresh build.
    Field f = FeatureDatabase.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
  }

  @Test
  public void collectionImagesAreReadBackPerCollection() throws Exception {
    // The two rows differ in their third value, 100 and 200; querying 200 must return only u2.
    io(() -> AppDataBase.getInstance().collectionImageDao().insertAll(Arrays.asList(
        new AvatarCollectionImage(1L, 9L, 100L, 1L, "u1", "avatar", 3L, "t"),
        new AvatarCollectionImage(2L, 9L, 200L, 2L, "u2", "avatar", 3L, "t"))));

    List<AvatarCollectionImage> images = AppDataBase.getInstance().collectionImageDao()
        .getImagesByCollectionId(200L).subscribeOn(Schedulers.io()).blockingGet();

    assertEquals(1, images.size());
    assertEquals("u2", images.get(0).getImageUrl());
  }

  @Test(expected = EmptyResultSetException.class)
  public void anImageNotCollectedFailsItsSingle() {
    // Room's RxJava Single fails with EmptyResultSetException when no row matches, instead of
    // emitting null.
    AppDataBase.getInstance().collectionImageDao().getById(42L).subscribeOn(Schedulers.io()).blockingGet();
  }

  @Test
  public void setSearchReturnsOnlyMatchingSets() throws Exception {
    // Set 1 has 情侣 in its title, set 2 in its label and set 3 nowhere, so the search must look at
    // both fields. Because displayOrder equals id, the expected order is 1, 2.
    io(() -> AppDataBase.getInstance().getAvatarSetDao()
        .insertAll(Arrays.asList(set(1L, "情侣头像", null), set(2L, "风景", "情侣"), set(3L, "猫咪", "动物"))));

    List<AvatarSet> found = AppDataBase.getInstance().getAvatarSetDao().searchAvatarSets("情侣", 0, 20)
        .subscribeOn(Schedulers.io()).blockingGet();

    assertEquals(Arrays.asList(1L, 2L), Arrays.asList(found.get(0).getId(), found.get(1).getId()));
    assertEquals(2, found.size());
  }

  @Test
  public void appDatabaseOpensFromVersion12AndKeepsItsRows() throws Exception {
    io(() -> AppDataBase.getInstance().getAvatarSetDao().insertAll(Collections.singletonList(set(7L, "旧套图", null))));
    // Closing releases the file so it can be opened raw.
    AppDataBase.getInstance().close();
    String path = app.getDatabasePath("avatar.db").getPath();
    SQLiteDatabase raw = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    // Dropping the table and setting version 12 means the next open must upgrade from 12, and the
    // check below sees whether that upgrade recreates avatar_best_user.
    raw.execSQL("DROP TABLE avatar_best_user");
    raw.setVersion(12);
    raw.close();
    // Without this reset, getInstance would return the closed database instead of reopening the
    // file.
    AppDataBase.instance = null;

    List<AvatarSet> sets = AppDataBase.getInstance().getAvatarSetDao().getAvatarSetPage(0, 20)
        .subscribeOn(Schedulers.io()).blockingGet();

    assertEquals(1, sets.size());
    // tableExists is true only if sqlite_master returns a row for that name.
    assertTrue(io(() -> tableExists(AppDataBase.getInstance().getOpenHelper().getReadableDatabase().query(
        "select name from sqlite_master where name = 'avatar_best_user'"))));
  }

  @Test
  public void featureDatabaseOpensFromVersion7AndKeepsItsPhotoSets() throws Exception {
    FeatureDatabase db = FeatureDatabase.Companion.getInstance(app);
    PhotoSet set = new PhotoSet();
    set.setSetTitle("套图");
    set.setCategoryName("情侣");
    io(() -> db.photoSetDao().insertAll(Collections.singletonList(set)));
    db.close();
    SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("avatar-feature").getPath(), null,
        SQLiteDatabase.OPEN_READWRITE);
    raw.execSQL("DROP TABLE ai_photo_record");
    raw.setVersion(7);
    raw.close();
    // Calling setUp again clears both singletons, so getInstance reopens the altered file at
    // version 7.
    setUp();

    List<PhotoSet> sets = io(() -> FeatureDatabase.Companion.getInstance(app).photoSetDao().getPageByCategory("情侣", 0, 5));

    assertEquals(1, sets.size());
    assertEquals("套图", sets.get(0).getSetTitle());
  }

  private static boolean tableExists(Cursor c) {
    try {
      // moveToFirst is false on an empty cursor, and the finally block closes the cursor either
      // way.
      return c.moveToFirst();
    } finally {
      c.close();
    }
  }

  private static AvatarSet set(Long id, String title, String label) {
    AvatarSet s = new AvatarSet();
    s.setId(id);
    s.setSetTitle(title);
    s.setLabel(label);
    // Display order is taken from the id, which fixes the order the search test expects. Images is
    // an empty list rather than null.
    s.setDisplayOrder(id.intValue());
    s.setImages(Collections.emptyList());
    return s;
  }
}
