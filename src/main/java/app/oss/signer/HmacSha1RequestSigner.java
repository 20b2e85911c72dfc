/*
 * Signs OSS requests with HMAC-SHA1. getStringToSign builds the canonical text. It starts with the
 * HTTP method, then the Content-MD5, Content-Type and Date values and each x-oss- header as
 * name:value, ordered by lowercase name. It ends with the resource path and any recognized
 * sub-resource parameters. addSignatureHeader computes an HMAC of that text with the session
 * secret, Base64-encodes it and stores "OSS id:signature" as the Authorization header.
 * RequestSigner.signRequest calls it after setting Date and the security token, so both are
 * covered by the signature.
 */
package app.oss.signer;

import android.util.Base64;

import k.j_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class HmacSha1RequestSigner extends RequestSigner {

    public HmacSha1RequestSigner(Credentials credentials) {
        super(credentials);
    }

    @Override
    public void addSignatureHeader(j_2 request, i.d_2 sessionCredentialsdd) {
        // Fields a and b of the session credentials serve as the key id and the HMAC key.
        String accessKeyId = sessionCredentialsdd.a; // AccessKeyID
        String secretAccessKey = sessionCredentialsdd.b; // SecretAccessKey

        // 获得待签字符串
        String signingString = getStringToSign(request);

        String signature;
        HmacSha1Signer signer = new HmacSha1Signer();
        // 生成签名
        try {
            // Base64.DEFAULT ends its output with a line break, which trim removes before the
            // value goes into the header.
            signature = new String(Base64.encode(
                signer.computeHmac(
                    secretAccessKey.getBytes("UTF-8"),
                    signingString.getBytes("UTF-8"),
                    HmacSha1Signer.mac,
                    HmacSha1Signer.lock,
                    "HmacSHA1"
                ),
                Base64.DEFAULT
            )).trim();
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only rethrows an unchecked
            // error.
            throw new RuntimeException("Unsupported algorithm: UTF-8", e);
        }
        // 根据access key id和签名生成Authorization请求头值
        String authorization = "OSS " + accessKeyId + ":" + signature;
        // 添加Authorization请求头
        request.a.put("Authorization", authorization);
    }

    @Override
    public String getStringToSign(j_2 request) {
        String method = request.g.toString();
        String resourcePath = credentials.accessKeyId;

        StringBuilder sb = new StringBuilder();
        sb.append(method).append("\n");
        Map<String, String> headers = request.a;

        TreeMap<String, String> headerMap = new TreeMap<String, String>();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() == null) {
                    continue;
                }
                String lowerKey = header.getKey().toLowerCase();
                // Names are compared in lowercase, so "content-type" and "Content-Type" both
                // match; all other headers are left out of the signed text. Two names differing
                // only by case collapse into one entry, and the one iterated last wins.
                if (lowerKey.equals("Content-Type".toLowerCase())
                    || lowerKey.equals("Content-MD5".toLowerCase())
                    || lowerKey.equals("Date".toLowerCase())
                    || lowerKey.startsWith("x-oss-")) {
                    // A matching header with a null value throws NullPointerException at trim.
                    headerMap.put(lowerKey, header.getValue().trim());
                }
            }
        }

        // Missing Content-Type and Content-MD5 still contribute an empty line, but a missing Date
        // adds no line. Example: a GET with only Date D and x-oss-meta-a: 1 yields
        // "GET\n\n\nD\nx-oss-meta-a:1\n" followed by the resource.
        if (!headerMap.containsKey("Content-Type".toLowerCase())) {
            headerMap.put("Content-Type".toLowerCase(), "");
        }
        if (!headerMap.containsKey("Content-MD5".toLowerCase())) {
            headerMap.put("Content-MD5".toLowerCase(), "");
        }

        // TreeMap iterates in sorted key order: content-md5, content-type, date, then the x-oss-
        // headers alphabetically.
        for (Map.Entry<String, String> header : headerMap.entrySet()) {
            String key = header.getKey();
            Object value = header.getValue();
            // Only x-oss- entries keep their name; the standard headers contribute just their
            // value.
            if (key.startsWith("x-oss-")) {
                sb.append(key).append(':').append(value);
            } else {
                sb.append(value);
            }
            sb.append("\n");
        }
        // sub parameters
        Map<String, String> paramsMap = request.i;
        j.g_2.a(resourcePath.startsWith("/"), "Resource path should start with slash character");
        StringBuilder resourceBuilder = new StringBuilder();
        resourceBuilder.append(resourcePath);
        if (paramsMap != null) {
            String[] parameterNames = paramsMap.keySet().toArray(new String[paramsMap.size()]);
            // Sorting the names makes the resource string independent of the map's iteration
            // order. Only names listed in SignParameters.SUB_RESOURCES are appended.
            Arrays.sort(parameterNames);
            // 第一个参数前用'?'，之后用'&'
            char separator = '?';
            for (String parameterName : parameterNames) {
                if (SignParameters.SUB_RESOURCES.contains(parameterName)) {
                    resourceBuilder.append(separator);
                    resourceBuilder.append(parameterName);
                    String parameterValue = paramsMap.get(parameterName);
                    // A null or blank value adds the bare name with no "=". For example, if acl
                    // and uploadId are both listed and have values "" and "7", the result is
                    // "?acl&uploadId=7".
                    if (parameterValue != null && !parameterValue.trim().isEmpty()) {
                        resourceBuilder.append("=");
                        resourceBuilder.append(parameterValue);
                    }
                    // The separator changes only after a parameter is actually appended, so
                    // skipped names never produce a leading "&".
                    separator = '&';
                }
            }
        }
        String subParameterString = resourceBuilder.toString();
        return sb.append(subParameterString).toString();
    }
}
