package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

/**
 * A Function that passes its stored argument and the database to a static helper of
 * AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase: g for a String and c for a Locale.
 */
public final class f_2 implements Function {

    public final int a;
    /**
     * Holds the String or Locale given to the constructor; the cast in apply depends on a matching
     * this object, and only the two constructors set a.
     */
    public final Object b;

    /**
     * Constructor for type 0 (String arg).
     */
    public f_2(String str) {
        this.a = 0;
        this.b = str;
    }

    /**
     * Constructor for type 1 (Locale arg).
     */
    public f_2(Locale locale) {
        this.a = 1;
        this.b = locale;
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 0: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(
                        (String) b, (SupportSQLiteDatabase) obj);
            }
            default: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(
                        (Locale) b, (SupportSQLiteDatabase) obj);
            }
        }
    }
}
