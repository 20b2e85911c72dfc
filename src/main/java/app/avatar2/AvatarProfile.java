/*
 * Holds a user's profile values under Gson key names, built whole by the one constructor. Only
 * headImageName can change afterward, through its setter. equals, hashCode and toString all use
 * the six fields in the same order.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AvatarProfile {

	@SerializedName("userId")
	private Long userId;

	@SerializedName("nickname")
	private String nickname;

	@SerializedName("sex")
	private String sex;

	@SerializedName("birthday")
	private String birthday;

	@SerializedName("signature")
	private String signature;

	@SerializedName("headImageName")
	private String headImageName;

	/**
	 * Every argument is stored as given. sex and birthday are plain Strings that are neither
	 * checked nor parsed, so any format the caller passes is kept.
	 */
	public AvatarProfile(
			final Long userId,
			final String nickname,
			final String sex,
			final String birthday,
			final String signature,
			final String headImageName
	) {
		this.userId = userId;
		this.nickname = nickname;
		this.sex = sex;
		this.birthday = birthday;
		this.signature = signature;
		this.headImageName = headImageName;
	}

	/**
	 * headImageName is part of equals and hashCode. Setting it on a profile already held in a
	 * hash-based collection makes later lookups for that profile miss.
	 */
	public void setHeadImageName(String headImageName) {
		this.headImageName = headImageName;
	}

	/**
	 * Two separately built profiles with matching fields are equal. A null field equals only a
	 * null field.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AvatarProfile)) return false;
		final AvatarProfile other = (AvatarProfile) o;
		Objects.requireNonNull(other);
		final Object this$userId = this.userId;
		final Object other$userId = other.userId;
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$nickname = this.nickname;
		final Object other$nickname = other.nickname;
		if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) return false;
		final Object this$sex = this.sex;
		final Object other$sex = other.sex;
		if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
		final Object this$birthday = this.birthday;
		final Object other$birthday = other.birthday;
		if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) return false;
		final Object this$signature = this.signature;
		final Object other$signature = other.signature;
		if (this$signature == null ? other$signature != null : !this$signature.equals(other$signature)) return false;
		final Object this$headImageName = this.headImageName;
		final Object other$headImageName = other.headImageName;
		if (this$headImageName == null ? other$headImageName != null : !this$headImageName.equals(other$headImageName))
			return false;
		return true;
	}

	/**
	 * Each field folds in as result*59 plus its hash, or 43 for null, with int overflow wrapping.
	 * With all six fields null, the running value goes 102, 6061, 357642, 21100921, 1244954382.
	 * The last step overflows and wraps to 437864549.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $userId = this.userId;
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $nickname = this.nickname;
		result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
		final Object $sex = this.sex;
		result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
		final Object $birthday = this.birthday;
		result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
		final Object $signature = this.signature;
		result = result * PRIME + ($signature == null ? 43 : $signature.hashCode());
		final Object $headImageName = this.headImageName;
		result = result * PRIME + ($headImageName == null ? 43 : $headImageName.hashCode());
		return result;
	}

	/**
	 * Fields appear in declaration order, and null ones are printed as null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("AvatarProfile(userId=").append(this.userId)
				.append(", nickname=").append(this.nickname)
				.append(", sex=").append(this.sex)
				.append(", birthday=").append(this.birthday)
				.append(", signature=").append(this.signature)
				.append(", headImageName=").append(this.headImageName)
				.append(")").toString();
	}
}
