/*
 * A Function whose type a, fixed at construction, chooses one operation. Type 0 passes a statement
 * to the static helper a of AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement. Types 1
 * to 4 read a database's version, maximum size, page size and integrity check. Type 5 or any other
 * value runs executeUpdateDelete on a statement. The shared instances b to g hold types 0 to 5.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class n_2 implements Function {

    public static final n_2 b = new n_2(0);
    public static final n_2 c = new n_2(1);
    public static final n_2 d = new n_2(2);
    public static final n_2 e = new n_2(3);
    public static final n_2 f = new n_2(4);
    public static final n_2 g = new n_2(5);

    public final int a;

    public n_2(int type) {
        this.a = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Case 0 and the default expect a SupportSQLiteStatement, and cases 1 to 4 expect a
        // SupportSQLiteDatabase; an argument of the wrong type fails the cast.
        switch (a) {
            case 0: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.a(
                        (SupportSQLiteStatement) obj);
            }
            case 1: {
                return ((SupportSQLiteDatabase) obj).getVersion();
            }
            case 2: {
                return ((SupportSQLiteDatabase) obj).getMaximumSize();
            }
            case 3: {
                return ((SupportSQLiteDatabase) obj).getPageSize();
            }
            case 4: {
                return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
            }
            default: {
                return ((SupportSQLiteStatement) obj).executeUpdateDelete();
            }
        }
    }
}
