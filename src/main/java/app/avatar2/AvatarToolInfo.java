package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

@Entity(tableName = "avatar_tool_info")
public class AvatarToolInfo {
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    private Long id;
    /**
     * Room maps the whole category to one column named home_page; Gson fills the field from the
     * nested JSON object "homePage".
     */
    @SerializedName("homePage")
    @ColumnInfo(name = "home_page")
    private AvatarToolCategory homePage;
    @SerializedName("toolPage")
    @ColumnInfo(name = "tool_page")
    private List<AvatarToolCategory> toolPage;

    public AvatarToolCategory getHomePage() {
        return this.homePage;
    }

    public Long getId() {
        return this.id;
    }

    public List<AvatarToolCategory> getToolPage() {
        return this.toolPage;
    }

    public void setHomePage(AvatarToolCategory homePage) {
        this.homePage = homePage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarToolInfo)) {
            return false;
        }
        AvatarToolInfo other = (AvatarToolInfo) o;
        Objects.requireNonNull(other);
        Long this$id = this.id;
        Long other$id = other.id;
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        AvatarToolCategory this$homePage = this.homePage;
        AvatarToolCategory other$homePage = other.homePage;
        if (this$homePage == null) {
            if (other$homePage != null) {
                return false;
            }
        } else if (!this$homePage.equals(other$homePage)) {
            return false;
        }
        // Order matters here: the same categories in a different order make two infos unequal.
        List<AvatarToolCategory> this$toolPage = this.toolPage;
        List<AvatarToolCategory> other$toolPage = other.toolPage;
        if (this$toolPage == null) {
            if (other$toolPage != null) {
                return false;
            }
        } else if (!this$toolPage.equals(other$toolPage)) {
            return false;
        }
        return true;
    }

    public void setToolPage(List<AvatarToolCategory> toolPage) {
        this.toolPage = toolPage;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Nothing is cached, so every call recomputes the hash of each nested category and tool,
        // and the cost grows with the total number of tools.
        Long $id = this.id;
        int result2 = (1 * 59) + ($id == null ? 43 : $id.hashCode());
        AvatarToolCategory $homePage = this.homePage;
        int result3 = (result2 * 59) + ($homePage == null ? 43 : $homePage.hashCode());
        List<AvatarToolCategory> $toolPage = this.toolPage;
        return (result3 * 59) + ($toolPage == null ? 43 : $toolPage.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarToolInfo(id=" + this.id + ", homePage=" + this.homePage + ", toolPage=" + this.toolPage + ")";
    }
}
