/*
 * Process-wide singleton carrying one callback slot, which stays null until something assigns it.
 */
package app.config.holder;

public class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public Callback callback;

    public interface Callback {
    }
}
