/*
 * Holds one star record that is at once a Room row of table avatar_search_star and a Gson-mapped
 * object: each field carries a snake-case column name and a camel-case JSON key. Access goes only
 * through getters and setters, and equals, hashCode and toString read all five fields through the
 * getters.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Entity data class representing a table row
 */
@Entity(tableName = "avatar_search_star")
public class AvatarSearchStar {
    /**
     * No autoGenerate is declared, so the id comes from the data itself rather than from the
     * database.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    @SerializedName("id")
    private Long id;
    /**
     * Column name and JSON key are set apart, so renaming one annotation leaves the other
     * unchanged.
     */
    @ColumnInfo(name = "star_name")
    @SerializedName("starName")
    private String starName;
    @ColumnInfo(name = "star_image_url")
    @SerializedName("starImageUrl")
    private String starImageUrl;
    @ColumnInfo(name = "star_slogan")
    @SerializedName("starSlogan")
    private String starSlogan;
    /**
     * Boxed Integer, so a record whose JSON lacks displayOrder keeps null instead of 0.
     */
    @ColumnInfo(name = "display_order")
    @SerializedName("displayOrder")
    private Integer displayOrder;

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public Long getId() {
        return id;
    }

    public String getStarImageUrl() {
        return starImageUrl;
    }

    public String getStarName() {
        return starName;
    }

    public String getStarSlogan() {
        return starSlogan;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarSearchStar)) return false;
        final AvatarSearchStar other = (AvatarSearchStar) o;
        if (!other.canEqual((Object) this)) return false;
        // Reads through the getters, so a subclass overriding a getter changes what equality
        // compares.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null on both sides counts as equal; null on one side only does not.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$starName = this.getStarName();
        final Object other$starName = other.getStarName();
        if (this$starName == null ? other$starName != null : !this$starName.equals(other$starName))
            return false;
        final Object this$starImageUrl = this.getStarImageUrl();
        final Object other$starImageUrl = other.getStarImageUrl();
        if (this$starImageUrl == null ? other$starImageUrl != null : !this$starImageUrl.equals(other$starImageUrl))
            return false;
        final Object this$starSlogan = this.getStarSlogan();
        final Object other$starSlogan = other.getStarSlogan();
        if (this$starSlogan == null ? other$starSlogan != null : !this$starSlogan.equals(other$starSlogan))
            return false;
        final Object this$displayOrder = this.getDisplayOrder();
        final Object other$displayOrder = other.getDisplayOrder();
        if (this$displayOrder == null ? other$displayOrder != null : !this$displayOrder.equals(other$displayOrder))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvatarSearchStar;
    }

    /**
     * Every setter changes a field used by hashCode; changing an object already in a HashSet or
     * used as a HashMap key hides it from lookups.
     */
    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setStarImageUrl(final String starImageUrl) {
        this.starImageUrl = starImageUrl;
    }

    /**
     * Example: all five fields null give 1*59+43 = 102, 6061, 357642, 21100921 and finally
     * 1244954382.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $starName = this.getStarName();
        result = result * PRIME + ($starName == null ? 43 : $starName.hashCode());
        final Object $starImageUrl = this.getStarImageUrl();
        result = result * PRIME + ($starImageUrl == null ? 43 : $starImageUrl.hashCode());
        final Object $starSlogan = this.getStarSlogan();
        result = result * PRIME + ($starSlogan == null ? 43 : $starSlogan.hashCode());
        final Object $displayOrder = this.getDisplayOrder();
        result = result * PRIME + ($displayOrder == null ? 43 : $displayOrder.hashCode());
        return result;
    }

    public void setStarName(final String starName) {
        this.starName = starName;
    }

    public void setStarSlogan(final String starSlogan) {
        this.starSlogan = starSlogan;
    }

    /**
     * Each getter's value is concatenated, so nulls print as "null".
     */
    public String toString() {
        return "AvatarSearchStar(id=" + this.getId() + ", starName=" + this.getStarName() + ", starImageUrl=" + this.getStarImageUrl() + ", starSlogan=" + this.getStarSlogan() + ", displayOrder=" + this.getDisplayOrder() + ")";
    }
}
