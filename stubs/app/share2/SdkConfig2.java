// Stands in for the QQ open SDK's login settings (named app.share2.SdkConfig2 by the app): the OEM
// login flag and channel fields, and the QQ token a settings object is made for.
package app.share2;

public class SdkConfig2 {
    public static boolean oemLogin;
    public static String installChannel;
    public static String registerChannel;
    public static String businessId;

    public final com.tencent.connect.auth.QQToken qqToken;

    public SdkConfig2(com.tencent.connect.auth.QQToken qqToken) {
        this.qqToken = qqToken;
    }
}
