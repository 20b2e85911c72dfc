/*
 * Process-wide singleton that carries one mutable long time value.
 */
package app.share;

public class StateHolder {

    public static StateHolder INSTANCE = new StateHolder();

    public long time;

}
