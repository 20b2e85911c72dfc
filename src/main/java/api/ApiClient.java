package api;

/**
 * The app's service holder (app.api.ApiServices) under the name some callers use.
 */
public class ApiClient extends app.api.ApiServices {
}
