// Stands in for androidx.room.EmptyResultSetException of room-rxjava2, which the registry does not
// serve: a Single query that finds no row fails with it.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
