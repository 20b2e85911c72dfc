/*
 * Keeps one IUiListener per action key, so a result can reach the listener that started the
 * request. setListener stores a listener under the key c_2.c gives for the request code.
 * takeListener hands that listener out once and then drops it. Both methods lock the synchronized
 * map, so each read and write happens as one step.
 */
package app.share2;

import com.tencent.open.utils.c_2;

import tracer.SdkLog;
import com.tencent.tauth.IUiListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UiListenerManager {
    public static UiListenerManager instance;
    public Map<String, ListenerEntry> listeners;

    public UiListenerManager() {
        listeners = Collections.synchronizedMap(new HashMap<>());
        if (listeners == null) {
            listeners = Collections.synchronizedMap(new HashMap<>());
        }
    }

    public static UiListenerManager getInstance() {
        if (instance == null) {
            instance = new UiListenerManager();
        }
        return instance;
    }

    public IUiListener takeListener(String key) {
        if (key == null) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "getListnerWithAction action is null!");
            return null;
        }
        ListenerEntry entry;
        // Get and remove run under one lock, so two callers with the same key cannot both receive
        // the listener.
        synchronized (this.listeners) {
            entry = this.listeners.get(key);
            this.listeners.remove(key);
        }
        if (entry == null) {
            return null;
        }
        return entry.listener;
    }

    /**
     * Replaces any listener already stored under the same key and returns the old one. Returns
     * null if there was none or the key is null.
     */
    public Object setListener(int requestCode, IUiListener listener) {
        String key = c_2.c(requestCode);
        if (key == null) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "setListener action is null! rquestCode=" + requestCode);
            return null;
        }

        ListenerEntry entry;
        synchronized (this.listeners) {
            entry = this.listeners.put(key, new ListenerEntry(requestCode, listener));
        }

        if (entry == null) {
            return null;
        }
        return entry.listener;
    }

    public class ListenerEntry {
        public IUiListener listener;

        public ListenerEntry(int i, IUiListener iUiListener) {
            this.listener = iUiListener;
        }
    }
}
