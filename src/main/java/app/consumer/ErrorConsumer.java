package app.consumer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import app.avatar2.UserInfo;
import app.session.UserManager;
import io.reactivex.functions.Consumer;

/**
 * Shared RxJava consumers, picked by kind. An error is logged; the startup check
 * stores whether the install is the original one; the WeChat login stores the signed-in user.
 */
public final class ErrorConsumer implements Consumer<Object> {

    /** Errors are reported; the startup check's Boolean result is stored as "is_original". */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer(0);

    public static final ErrorConsumer errorConsumer = new ErrorConsumer(1);

    public static final ErrorConsumer errorHandler = new ErrorConsumer(1);

    /** The user the WeChat sign-in returned. */
    public static final ErrorConsumer successConsumer = new ErrorConsumer(2);

    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof Boolean) {
                    SPUtils.getInstance().put("is_original", (Boolean) obj);
                } else if (obj instanceof Throwable) {
                    LogUtils.e((Throwable) obj);
                }
                return;
            case 2:
                if (obj instanceof UserInfo) {
                    UserManager.saveLoginUser((UserInfo) obj);
                }
                return;
            default:
                if (obj instanceof Throwable) {
                    LogUtils.e((Throwable) obj);
                }
        }
    }
}
