/*
 * Passes a QQToken to SdkConfig2 and exposes a fixed-size list of three stage names.
 */
package auth;

import app.share2.SdkConfig2;
import com.tencent.connect.auth.QQToken;

import java.util.Arrays;
import java.util.List;

public class AuthConfig extends SdkConfig2 {

    public static final List<String> STAGES = Arrays.asList("develop", "trial", "release");

    public AuthConfig(QQToken qqToken) {
        super(qqToken);
    }
}
