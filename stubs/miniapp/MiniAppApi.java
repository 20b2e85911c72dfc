// Stands in for the QQ open SDK's com.tencent.connect.miniapp.MiniApp (named miniapp.MiniAppApi by
// the app): the mini-app versions QQ accepts, and the QQ token its calls carry.
package miniapp;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

import java.util.Arrays;
import java.util.List;

public class MiniAppApi extends BaseApi {
    public static final List<String> VERSIONS = Arrays.asList("release", "trial", "develop");

    public MiniAppApi(QQToken token) {
        super(token);
    }
}
