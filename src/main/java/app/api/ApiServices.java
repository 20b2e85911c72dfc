package app.api;

/**
 * The same holder as ApiClientHolder under the name some callers use, with the service names
 * they ask for.
 */
public class ApiServices extends app.api.ApiClientHolder {

    public static class ApiClientHolder extends app.api.ApiClientHolder {
    }

    public static ContentApi getInstance() {
        return getContentService();
    }

    public static ContentApi getCdnApi() {
        return getContentService();
    }

    public static ContentApi makeApi() {
        return getContentService();
    }

    public static ReportApi feedbackApi() {
        return getReportService();
    }
}
