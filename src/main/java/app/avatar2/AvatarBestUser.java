/*
 * Room entity and Gson model holding two lists of user profiles, under the JSON keys week and
 * month, plus a bestDate string and a generated row id. Lombok's @Getter and @Setter supply
 * accessors for all four fields. Equality and hashing cover every field, so two instances match
 * only when the id, the date and both lists are equal.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(tableName = "avatar_best_user")
public class AvatarBestUser {
    /**
     * Room generates this key on insert; because the type is a boxed Long, a null id marks the row
     * as not yet saved, and Room assigns the next rowid.
     */
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @SerializedName("bestDate")
    @ColumnInfo(name = "best_date")
    private String bestDate;
    /**
     * Each list maps to one column, week or month; Gson fills it from the JSON array of the same
     * key and leaves it null when the key is absent.
     */
    @SerializedName("week")
    @ColumnInfo(name = "week")
    private List<AvatarUserProfile> week;
    @SerializedName("month")
    @ColumnInfo(name = "month")
    private List<AvatarUserProfile> month;

    public List<AvatarUserProfile> getMonth() {
        return this.month;
    }

    public List<AvatarUserProfile> getWeek() {
        return this.week;
    }

    /**
     * Compares the fields one by one in declaration order, treating two nulls as equal; the first
     * mismatch returns false. Lists compare element by element and in order, so the same profiles
     * in a different order make the objects unequal.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarBestUser)) {
            return false;
        }
        AvatarBestUser other = (AvatarBestUser) o;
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
        String this$bestDate = this.bestDate;
        String other$bestDate = other.bestDate;
        if (this$bestDate == null) {
            if (other$bestDate != null) {
                return false;
            }
        } else if (!this$bestDate.equals(other$bestDate)) {
            return false;
        }
        List<AvatarUserProfile> this$week = this.week;
        List<AvatarUserProfile> other$week = other.week;
        if (this$week == null) {
            if (other$week != null) {
                return false;
            }
        } else if (!this$week.equals(other$week)) {
            return false;
        }
        List<AvatarUserProfile> this$month = this.month;
        List<AvatarUserProfile> other$month = other.month;
        if (this$month == null) {
            if (other$month != null) {
                return false;
            }
        } else if (!this$month.equals(other$month)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Long $id = this.id;
        // Starts from 1, then for each field multiplies by 59 and adds that field's hash, or 43
        // for null. With all four fields null this gives 102, 6061, 357642 and then 21100921;
        // larger values wrap around silently in int arithmetic.
        int result2 = (1 * 59) + ($id == null ? 43 : $id.hashCode());
        String $bestDate = this.bestDate;
        int result3 = (result2 * 59) + ($bestDate == null ? 43 : $bestDate.hashCode());
        List<AvatarUserProfile> $week = this.week;
        int result4 = (result3 * 59) + ($week == null ? 43 : $week.hashCode());
        List<AvatarUserProfile> $month = this.month;
        return (result4 * 59) + ($month == null ? 43 : $month.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarBestUser(id=" + this.id + ", bestDate=" + this.bestDate + ", week=" + this.week + ", month=" + this.month + ")";
    }
}
