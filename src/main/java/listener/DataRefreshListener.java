package listener;

/**
 * Asks a screen to load its data again.
 */
public interface DataRefreshListener {
    void refreshData();
}
