// Stands in for the QQ open SDK's login settings (named app.share2.SdkConfig2 by the app): the OEM
// login flag and channel fields.
package app.share2;

public class SdkConfig2 {
    public static boolean oemLogin;
    public static String installChannel;
    public static String registerChannel;
    public static String businessId;
}
