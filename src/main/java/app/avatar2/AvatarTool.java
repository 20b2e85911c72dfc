/*
 * Gson model for one tool entry: a display name, an icon URL, a launch type, a login flag, a
 * native deep link, ids and paths for two kinds of mini app, and a test flag. It has no Room
 * annotations and no no-argument constructor. Fields are set through the eleven-argument
 * constructor or written directly by Gson when parsing, and isTest is the only field with a
 * setter. equals and hashCode cover all eleven fields, and AvatarToolCategory and AvatarToolInfo
 * rely on them when comparing their nested tool lists.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AvatarTool {
    @SerializedName("toolName")
    private String toolName;
    @SerializedName("toolIconUrl")
    private String toolIconUrl;
    /**
     * Gson reads this from a JSON string by exact, case-sensitive constant name, for example
     * "WX_APP". A string that matches no constant leaves the field null rather than raising an
     * error.
     */
    @SerializedName("toolType")
    private ToolType toolType;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when the key is missing.
     * Unboxing a null here throws NullPointerException.
     */
    @SerializedName("requireLogin")
    private Boolean requireLogin;
    @SerializedName("nativeDeepLink")
    private String nativeDeepLink;
    /**
     * Kept as an opaque string; nothing in this class parses it or uses it to choose between the
     * wx and qq fields.
     */
    @SerializedName("miniAppPriority")
    private String miniAppPriority;
    @SerializedName("wxMiniAppId")
    private String wxMiniAppId;
    @SerializedName("wxMiniAppPath")
    private String wxMiniAppPath;
    @SerializedName("qqMiniAppId")
    private String qqMiniAppId;
    @SerializedName("qqMiniAppPath")
    private String qqMiniAppPath;
    @SerializedName("isTest")
    private Boolean isTest;

    /**
     * All values are stored exactly as passed, nulls included.
     */
    public AvatarTool(String toolName, String toolIconUrl, ToolType toolType, Boolean requireLogin,
            String nativeDeepLink, String miniAppPriority, String wxMiniAppId, String wxMiniAppPath,
            String qqMiniAppId, String qqMiniAppPath, Boolean isTest) {
        // Eight of the parameters are String, so swapping two of them at a call site still
        // compiles and silently stores each value in the wrong field.
        this.toolName = toolName;
        this.toolIconUrl = toolIconUrl;
        this.toolType = toolType;
        this.requireLogin = requireLogin;
        this.nativeDeepLink = nativeDeepLink;
        // the mini app fields are taken from the arguments
        this.miniAppPriority = miniAppPriority;
        this.wxMiniAppId = wxMiniAppId;
        this.wxMiniAppPath = wxMiniAppPath;
        this.qqMiniAppId = qqMiniAppId;
        this.qqMiniAppPath = qqMiniAppPath;
        this.isTest = isTest;
    }

    /**
     * The four launch kinds. The constant names are also the JSON values Gson accepts, so renaming
     * a constant changes what the JSON must contain.
     */
    public enum ToolType {
        NATIVE,
        WX_APP,
        QQ_APP,
        MINI_APP
    }

    public Boolean getIsTest() {
        return this.isTest;
    }

    public String getMiniAppPriority() {
        return this.miniAppPriority;
    }

    public String getNativeDeepLink() {
        return this.nativeDeepLink;
    }

    public String getQqMiniAppId() {
        return this.qqMiniAppId;
    }

    public String getQqMiniAppPath() {
        return this.qqMiniAppPath;
    }

    public Boolean getRequireLogin() {
        return this.requireLogin;
    }

    public String getToolIconUrl() {
        return this.toolIconUrl;
    }

    public String getToolName() {
        return this.toolName;
    }

    public ToolType getToolType() {
        return this.toolType;
    }

    public String getWxMiniAppId() {
        return this.wxMiniAppId;
    }

    /**
     * Checks all eleven fields in declaration order, treating two nulls as equal. For enum
     * constants equals is identity, and a null Boolean never equals false.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarTool)) {
            return false;
        }
        AvatarTool other = (AvatarTool) o;
        Objects.requireNonNull(other);
        String this$toolName = this.toolName;
        String other$toolName = other.toolName;
        if (this$toolName == null) {
            if (other$toolName != null) {
                return false;
            }
        } else if (!this$toolName.equals(other$toolName)) {
            return false;
        }
        String this$toolIconUrl = this.toolIconUrl;
        String other$toolIconUrl = other.toolIconUrl;
        if (this$toolIconUrl == null) {
            if (other$toolIconUrl != null) {
                return false;
            }
        } else if (!this$toolIconUrl.equals(other$toolIconUrl)) {
            return false;
        }
        ToolType this$toolType = this.toolType;
        ToolType other$toolType = other.toolType;
        if (this$toolType == null) {
            if (other$toolType != null) {
                return false;
            }
        } else if (!this$toolType.equals(other$toolType)) {
            return false;
        }
        Boolean this$requireLogin = this.requireLogin;
        Boolean other$requireLogin = other.requireLogin;
        if (this$requireLogin == null) {
            if (other$requireLogin != null) {
                return false;
            }
        } else if (!this$requireLogin.equals(other$requireLogin)) {
            return false;
        }
        String this$nativeDeepLink = this.nativeDeepLink;
        String other$nativeDeepLink = other.nativeDeepLink;
        if (this$nativeDeepLink == null) {
            if (other$nativeDeepLink != null) {
                return false;
            }
        } else if (!this$nativeDeepLink.equals(other$nativeDeepLink)) {
            return false;
        }
        String this$miniAppPriority = this.miniAppPriority;
        String other$miniAppPriority = other.miniAppPriority;
        if (this$miniAppPriority == null) {
            if (other$miniAppPriority != null) {
                return false;
            }
        } else if (!this$miniAppPriority.equals(other$miniAppPriority)) {
            return false;
        }
        String this$wxMiniAppId = this.wxMiniAppId;
        String other$wxMiniAppId = other.wxMiniAppId;
        if (this$wxMiniAppId == null) {
            if (other$wxMiniAppId != null) {
                return false;
            }
        } else if (!this$wxMiniAppId.equals(other$wxMiniAppId)) {
            return false;
        }
        String this$wxMiniAppPath = this.wxMiniAppPath;
        String other$wxMiniAppPath = other.wxMiniAppPath;
        if (this$wxMiniAppPath == null) {
            if (other$wxMiniAppPath != null) {
                return false;
            }
        } else if (!this$wxMiniAppPath.equals(other$wxMiniAppPath)) {
            return false;
        }
        String this$qqMiniAppId = this.qqMiniAppId;
        String other$qqMiniAppId = other.qqMiniAppId;
        if (this$qqMiniAppId == null) {
            if (other$qqMiniAppId != null) {
                return false;
            }
        } else if (!this$qqMiniAppId.equals(other$qqMiniAppId)) {
            return false;
        }
        String this$qqMiniAppPath = this.qqMiniAppPath;
        String other$qqMiniAppPath = other.qqMiniAppPath;
        if (this$qqMiniAppPath == null) {
            if (other$qqMiniAppPath != null) {
                return false;
            }
        } else if (!this$qqMiniAppPath.equals(other$qqMiniAppPath)) {
            return false;
        }
        Boolean this$isTest = this.isTest;
        Boolean other$isTest = other.isTest;
        if (this$isTest == null) {
            if (other$isTest != null) {
                return false;
            }
        } else if (!this$isTest.equals(other$isTest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Boolean hashes to 1231 for true and 1237 for false. An enum constant uses the identity
        // hash, so this result can change between app launches even when all field values are the
        // same.
        String $toolName = this.toolName;
        int result2 = (1 * 59) + ($toolName == null ? 43 : $toolName.hashCode());
        String $toolIconUrl = this.toolIconUrl;
        int result3 = (result2 * 59) + ($toolIconUrl == null ? 43 : $toolIconUrl.hashCode());
        ToolType $toolType = this.toolType;
        int result4 = (result3 * 59) + ($toolType == null ? 43 : $toolType.hashCode());
        Boolean $requireLogin = this.requireLogin;
        int result5 = (result4 * 59) + ($requireLogin == null ? 43 : $requireLogin.hashCode());
        String $nativeDeepLink = this.nativeDeepLink;
        int result6 = (result5 * 59) + ($nativeDeepLink == null ? 43 : $nativeDeepLink.hashCode());
        String $miniAppPriority = this.miniAppPriority;
        int result7 = (result6 * 59) + ($miniAppPriority == null ? 43 : $miniAppPriority.hashCode());
        String $wxMiniAppId = this.wxMiniAppId;
        int result8 = (result7 * 59) + ($wxMiniAppId == null ? 43 : $wxMiniAppId.hashCode());
        String $wxMiniAppPath = this.wxMiniAppPath;
        int result9 = (result8 * 59) + ($wxMiniAppPath == null ? 43 : $wxMiniAppPath.hashCode());
        String $qqMiniAppId = this.qqMiniAppId;
        int result10 = (result9 * 59) + ($qqMiniAppId == null ? 43 : $qqMiniAppId.hashCode());
        String $qqMiniAppPath = this.qqMiniAppPath;
        int result11 = (result10 * 59) + ($qqMiniAppPath == null ? 43 : $qqMiniAppPath.hashCode());
        Boolean $isTest = this.isTest;
        return (result11 * 59) + ($isTest == null ? 43 : $isTest.hashCode());
    }

    /**
     * The only mutator. Changing isTest changes equals and hashCode, so a tool already stored in a
     * hash set or map becomes unreachable there.
     */
    public void setIsTest(Boolean isTest) {
        this.isTest = isTest;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints all eleven fields in declaration order, including the mini app ids and paths.
        return "AvatarTool(toolName=" + this.toolName + ", toolIconUrl=" + this.toolIconUrl + ", toolType=" + this.toolType + ", requireLogin=" + this.requireLogin + ", nativeDeepLink=" + this.nativeDeepLink + ", miniAppPriority=" + this.miniAppPriority + ", wxMiniAppId=" + this.wxMiniAppId + ", wxMiniAppPath=" + this.wxMiniAppPath + ", qqMiniAppId=" + this.qqMiniAppId + ", qqMiniAppPath=" + this.qqMiniAppPath + ", isTest=" + this.isTest + ")";
    }
}
