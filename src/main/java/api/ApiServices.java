package api;

/**
 * The app's service holder (app.api.ApiServices) under the package name some callers import.
 */
public class ApiServices extends app.api.ApiServices {
}
