/*
 * Gson model for a group of tools: a category name, a span count, an icon URL and an ordered list
 * of tool entries. After construction only the tool list can be replaced, through setTools. equals
 * and hashCode are deep. The tools step defers to each AvatarTool's equals and hashCode, which
 * cover all eleven tool fields, so two categories match only when every nested tool matches in the
 * same order.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class AvatarToolCategory {
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * A boxed Integer kept as received; the class does not check its range, and a null stays null.
     */
    @SerializedName("spanCount")
    private Integer spanCount;
    @SerializedName("categoryIconUrl")
    private String categoryIconUrl;
    @SerializedName("tools")
    private List<AvatarTool> tools;

    /**
     * Stores the four arguments as given, without copies or null checks; the list reference is
     * shared with the caller.
     */
    public AvatarToolCategory(String categoryName, Integer spanCount, String categoryIconUrl, List<AvatarTool> tools) {
        this.categoryName = categoryName;
        this.spanCount = spanCount;
        this.categoryIconUrl = categoryIconUrl;
        this.tools = tools;
    }

    public String getCategoryIconUrl() {
        return this.categoryIconUrl;
    }

    public Integer getSpanCount() {
        return this.spanCount;
    }

    public List<AvatarTool> getTools() {
        return this.tools;
    }

    /**
     * Replaces the list reference. Because tools feeds equals and hashCode, swapping it while the
     * category is a key in a hash map or an element of a hash set makes the category unreachable
     * there.
     */
    public void setTools(List<AvatarTool> tools) {
        this.tools = tools;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarToolCategory)) {
            return false;
        }
        AvatarToolCategory other = (AvatarToolCategory) o;
        Objects.requireNonNull(other);
        String this$categoryName = this.categoryName;
        String other$categoryName = other.categoryName;
        if (this$categoryName == null) {
            if (other$categoryName != null) {
                return false;
            }
        } else if (!this$categoryName.equals(other$categoryName)) {
            return false;
        }
        Integer this$spanCount = this.spanCount;
        Integer other$spanCount = other.spanCount;
        if (this$spanCount == null) {
            if (other$spanCount != null) {
                return false;
            }
        } else if (!this$spanCount.equals(other$spanCount)) {
            return false;
        }
        String this$categoryIconUrl = this.categoryIconUrl;
        String other$categoryIconUrl = other.categoryIconUrl;
        if (this$categoryIconUrl == null) {
            if (other$categoryIconUrl != null) {
                return false;
            }
        } else if (!this$categoryIconUrl.equals(other$categoryIconUrl)) {
            return false;
        }
        List<AvatarTool> this$tools = this.tools;
        List<AvatarTool> other$tools = other.tools;
        if (this$tools == null) {
            if (other$tools != null) {
                return false;
            }
        } else if (!this$tools.equals(other$tools)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String $categoryName = this.categoryName;
        int result2 = (1 * 59) + ($categoryName == null ? 43 : $categoryName.hashCode());
        Integer $spanCount = this.spanCount;
        int result3 = (result2 * 59) + ($spanCount == null ? 43 : $spanCount.hashCode());
        String $categoryIconUrl = this.categoryIconUrl;
        int result4 = (result3 * 59) + ($categoryIconUrl == null ? 43 : $categoryIconUrl.hashCode());
        List<AvatarTool> $tools = this.tools;
        // Example: with all four fields null the steps give 102, 6061, 357642 and then 21100921; a
        // non-empty tools list adds the hashes of its AvatarTool elements instead of 43.
        return (result4 * 59) + ($tools == null ? 43 : $tools.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarToolCategory(categoryName=" + this.categoryName + ", spanCount=" + this.spanCount + ", categoryIconUrl=" + this.categoryIconUrl + ", tools=" + this.tools + ")";
    }
}
