/*
 * Pairs an AvatarPost with its expand or contract state and a maximum text line count, serialized
 * by Gson under the annotated keys.
 */
package app.model;

import app.avatar2.AvatarPost;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class PostShowLine {


	@SerializedName("avatarPost")
	private AvatarPost avatarPost;
	@SerializedName("statusType")
	private StatusType statusType;
	@SerializedName("showTextMaxLine")
	private int showTextMaxLine;


	public PostShowLine(AvatarPost avatarPost, StatusType statusType, int showTextMaxLine) {
		this.avatarPost = avatarPost;
		this.statusType = statusType;
		this.showTextMaxLine = showTextMaxLine;
	}

	/**
	 * Gson reads and writes these constants by their annotated names, so the JSON stays the same
	 * if a constant is renamed.
	 */
	public enum StatusType {
		@SerializedName("STATUS_EXPAND") STATUS_EXPAND,@SerializedName("STATUS_CONTRACT") STATUS_CONTRACT
	}

}
