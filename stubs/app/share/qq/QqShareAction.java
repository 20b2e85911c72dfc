// Stands in for the QQ open SDK's com.tencent.connect.share.QQShare (named app.share.qq.QqShareAction
// by the app).
package app.share.qq;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

public class QqShareAction extends BaseApi {
    public String shareType;

    public QqShareAction(QQToken token) {
        super(token);
    }
}
