/*
 * Holds what request signers read from the credentials: an access key id and a credential
 * provider. The constructor sets only those two; the secret, token and expiration fields stay null
 * until assigned.
 */
package app.oss.signer;

import java.util.HashSet;

/**
 * 用于访问 OSS 的安全凭证
 */
public class Credentials {

    public String accessKeyId;

    public String accessKeySecret;

    public String securityToken;

    public String expiration; //失效时间

    public i.a_2 provider;

    public Credentials(String akId, i.a_2 provider) {
        new HashSet<String>();
        this.accessKeyId = akId;
        this.provider = provider;
    }
}
