// Stands in for the QQ open SDK's com.tencent.connect.share.QzonePublish (named
// app.share.qq.QzonePublishAction by the app).
package app.share.qq;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

public class QzonePublishAction extends BaseApi {
    public QzonePublishAction(QQToken token) {
        super(token);
    }
}
