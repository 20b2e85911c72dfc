// Stands in for the device-id helper's service interface (named service.ServiceApi by the app).
package service;

public interface ServiceApi {
}
