// Stands in for the device-id helper's single service (named service.ServiceImpl by the app),
// backed by its preference store.
package service;

import store.PrefsStore;

public final class ServiceImpl implements ServiceApi {
    public static ServiceImpl instance;
    public static PrefsStore store;

    public ServiceImpl() {
    }
}
