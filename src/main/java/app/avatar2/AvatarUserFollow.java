/*
 * Gson model pairing two lists of user profiles, read from the JSON keys followers and followings,
 * with an order-sensitive equals that treats two nulls as equal and a matching hash over both
 * lists.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public class AvatarUserFollow {
    /**
     * A list is null when its key is absent from the JSON, and the getters return that null rather
     * than an empty list.
     */
    @SerializedName("followers")
    private List<AvatarUserProfile> followers;
    @SerializedName("followings")
    private List<AvatarUserProfile> followings;

    public List<AvatarUserProfile> getFollowers() {
        return this.followers;
    }

    public List<AvatarUserProfile> getFollowings() {
        return this.followings;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarUserFollow)) {
            return false;
        }
        AvatarUserFollow other = (AvatarUserFollow) o;
        Objects.requireNonNull(other);
        List<AvatarUserProfile> this$followers = this.followers;
        List<AvatarUserProfile> other$followers = other.followers;
        if (this$followers == null) {
            if (other$followers != null) {
                return false;
            }
        } else if (!this$followers.equals(other$followers)) {
            return false;
        }
        List<AvatarUserProfile> this$followings = this.followings;
        List<AvatarUserProfile> other$followings = other.followings;
        if (this$followings == null) {
            if (other$followings != null) {
                return false;
            }
        } else if (!this$followings.equals(other$followings)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<AvatarUserProfile> $followers = this.followers;
        // Example: both lists null gives 59 + 43 = 102, then 102 * 59 + 43 = 6061. An empty list
        // hashes to 1 under the List contract, so an empty followers list with null followings
        // gives 60 and then 3583.
        int result2 = (1 * 59) + ($followers == null ? 43 : $followers.hashCode());
        List<AvatarUserProfile> $followings = this.followings;
        return (result2 * 59) + ($followings == null ? 43 : $followings.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarUserFollow(followers=" + this.followers + ", followings=" + this.followings + ")";
    }
}
