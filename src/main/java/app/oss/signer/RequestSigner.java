/*
 * Base for OSS request signers. signRequest leaves requests untouched when their h_4 flag is
 * false. Otherwise it picks session credentials according to the provider's type and stamps a GMT
 * Date header. For an i.b_2 provider it stores the Authorization value returned by that provider's
 * b method for the string to sign. For any other provider it adds the security token and delegates
 * to the subclass's addSignatureHeader. Subclasses supply the canonical string and the signature
 * step.
 */
package app.oss.signer;

import com.alibaba.sdk.android.oss.ClientException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

import k.j_2;

public abstract class RequestSigner {
    public final Credentials credentials;

    public RequestSigner(Credentials credentials) {
        this.credentials = credentials;
    }

    public abstract String getStringToSign(j_2 request);

    public abstract void addSignatureHeader(j_2 request, i.d_2 sessionCredentialsdd);

    /**
     * 获得请求的签名值，并将其设置为Authorization请求头
     *
     * @param request 发送的网络请求对象
     * @throws Exception 请求异常
     */
    public void signRequest(j_2 request) throws Exception {
        if (!request.h_4) {
            return;
        }

        i.d_2 sessionCredentials = null;
        // 获得身份凭证提供商
        i.a_2 cp = credentials.provider;
        // 不同的提供商获取凭证方式不同
        if (cp instanceof i.c_2) {
            sessionCredentials = ((i.c_2) cp).b();
        } else if (cp instanceof i.f_2) {
            sessionCredentials = cp.a();
        } else if (cp instanceof i.e_2) {
            sessionCredentials = new i.d_2(null, null, null, 0L);
        }
        // 设置日期请求头
        addDateHeader(request);
        if (cp instanceof i.b_2) {
            try {
                // 得到完整的Authorization请求头
                String authorization = ((i.b_2) cp).b(getStringToSign(request));
                // 添加Authorization请求头
                request.a.put("Authorization", authorization);
            } catch (Exception e) {
                // Any failure from the provider is rethrown as a ClientException carrying the
                // original message and cause.
                throw new ClientException(e.getMessage(), e, Boolean.FALSE);
            }
        } else {
            if (sessionCredentials != null) {
                addSecurityTokenHeader(request, sessionCredentials); // 添加安全凭证请求头
                addSignatureHeader(request, sessionCredentials); // 添加Authorization请求头
            } else {
                throw new ClientException("Can't get a federation token");
            }
        }
    }

    public void addSecurityTokenHeader(j_2 request, i.d_2 sessionCredentials) {
        String sessionToken = sessionCredentials.c;
        // A null token leaves the header out, so it is also absent from the signed string.
        if (sessionToken != null) {
            request.a.put("x-oss-security-token", sessionToken);
        }
    }

    public void addDateHeader(j_2 request) {
        Date date = new Date();
        // A non-zero value from j.d_2.a replaces the device clock; zero keeps the current time.
        long skewedTime = j.d_2.a();
        if (skewedTime != 0) {
            date.setTime(skewedTime);
        }
        // Locale.US keeps day and month names in English, and the zero-offset GMT zone makes the
        // literal 'GMT' suffix accurate.
        SimpleDateFormat fm = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        fm.setTimeZone(new SimpleTimeZone(0, "GMT"));
        request.a.put("Date", fm.format(date));
    }
}
