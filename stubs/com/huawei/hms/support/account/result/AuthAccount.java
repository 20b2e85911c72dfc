// Stands in for the Huawei account SDK's AuthAccount (not served): the signed-in account.
package com.huawei.hms.support.account.result;

/**
 * Holds six account values set once by the constructor; each getter returns its stored value
 * unchanged.
 */
public class AuthAccount {
    private final String idToken;
    private final String openId;
    private final String unionId;
    private final String displayName;
    private final String avatarUri;
    private final int gender;

    public AuthAccount(String idToken, String openId, String unionId, String displayName, String avatarUri, int gender) {
        this.idToken = idToken;
        this.openId = openId;
        this.unionId = unionId;
        this.displayName = displayName;
        this.avatarUri = avatarUri;
        this.gender = gender;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUri;
    }

    public int getGender() {
        return gender;
    }
}
