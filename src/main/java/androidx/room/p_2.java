/*
 * A Runnable that calls one static method of QueryInterceptorDatabase on the database it holds: c,
 * k, l, b or a for types 0 to 4, and e for any other value.
 */
package androidx.room;

public final class p_2 implements Runnable {

    public final int a;
    public final QueryInterceptorDatabase b;

    /**
     * Both fields are final, so an instance always makes the same call on the same database.
     */
    public p_2(QueryInterceptorDatabase database, int type) {
        this.a = type;
        this.b = database;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                QueryInterceptorDatabase.c(b);
                break;
            }
            case 1: {
                QueryInterceptorDatabase.k(b);
                break;
            }
            case 2: {
                QueryInterceptorDatabase.l(b);
                break;
            }
            case 3: {
                QueryInterceptorDatabase.b(b);
                break;
            }
            case 4: {
                QueryInterceptorDatabase.a(b);
                break;
            }
            default: {
                QueryInterceptorDatabase.e(b);
                break;
            }
        }
    }
}
