/*
 * A Function that passes its stored int b, with the database argument, to one of three static
 * helpers of AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase: l for selector 0, n for 1
 * and i for any other value.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class d_2 implements Function {

    public final int a;
    public final int b;

    /**
     * The first argument becomes b and the second becomes a; both switch branches store arg the
     * same way, so the selector only sets a.
     */
    public d_2(int arg, int selector) {
        this.a = selector;
        switch (selector) {
            case 1: {
                this.b = arg;
                break;
            }
            default: {
                this.b = arg;
                break;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 0: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(
                        b, (SupportSQLiteDatabase) obj);
            }
            case 1: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(
                        b, (SupportSQLiteDatabase) obj);
            }
            default: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(
                        b, (SupportSQLiteDatabase) obj);
            }
        }
    }
}
