/*
 * A Runnable that either calls one static QueryInterceptorStatement method on a stored statement
 * for types 0 to 4, or calls onAutoCloseCallback on a stored InvalidationTracker for type 5. Field
 * b is typed as Object so that one field can hold either.
 */
package androidx.room;

public final class u_2 implements Runnable {

    public final int a;
    public final Object b;

    /**
     * Constructor for InvalidationTracker variant (type 5).
     */
    public u_2(InvalidationTracker tracker) {
        this.a = 5;
        this.b = tracker;
    }

    /**
     * Constructor for QueryInterceptorStatement variant.
     */
    public u_2(QueryInterceptorStatement statement, int type) {
        // type must be 0 to 4; any other value reaches the default branch, whose cast to
        // InvalidationTracker throws ClassCastException.
        this.a = type;
        this.b = statement;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                QueryInterceptorStatement.c((QueryInterceptorStatement) b);
                break;
            }
            case 1: {
                QueryInterceptorStatement.a((QueryInterceptorStatement) b);
                break;
            }
            case 2: {
                QueryInterceptorStatement.b((QueryInterceptorStatement) b);
                break;
            }
            case 3: {
                QueryInterceptorStatement.e((QueryInterceptorStatement) b);
                break;
            }
            case 4: {
                QueryInterceptorStatement.d((QueryInterceptorStatement) b);
                break;
            }
            default: {
                ((InvalidationTracker) b).onAutoCloseCallback();
            }
        }
    }
}
