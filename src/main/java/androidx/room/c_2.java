/*
 * A Function whose int a, set at construction, picks one operation per call. Types 0 and 1 pass
 * the database to the static helpers m and k of
 * AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase. Types 2 to 4 read the database's
 * read-only flag, its current-thread lock state and its path. Type 5 or any other value runs
 * simpleQueryForString on a statement. The shared instances b to g hold types 0 to 5.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class c_2 implements Function {

    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);
    public static final c_2 e = new c_2(3);
    public static final c_2 f = new c_2(4);
    public static final c_2 g = new c_2(5);

    public final int a;

    public c_2(int type) {
        this.a = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 0: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(
                        (SupportSQLiteDatabase) obj);
            }
            case 1: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(
                        (SupportSQLiteDatabase) obj);
            }
            case 2: {
                return ((SupportSQLiteDatabase) obj).isReadOnly();
            }
            case 3: {
                return ((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread();
            }
            case 4: {
                return ((SupportSQLiteDatabase) obj).getPath();
            }
            // Here the argument must be a SupportSQLiteStatement, unlike in cases 0 to 4.
            default: {
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
            }
        }
    }
}
