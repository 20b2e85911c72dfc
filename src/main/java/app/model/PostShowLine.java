package app.model;

import app.avatar2.AvatarPost;
import b3.c_2;
import lombok.Data;

@Data
public class PostShowLine {


	@c_2("avatarPost")
	private AvatarPost avatarPost;
	@c_2("statusType")
	private StatusType statusType;
	@c_2("showTextMaxLine")
	private int showTextMaxLine;


	public PostShowLine(AvatarPost avatarPost, StatusType statusType, int showTextMaxLine) {
		this.avatarPost = avatarPost;
		this.statusType = statusType;
		this.showTextMaxLine = showTextMaxLine;
	}

	/**
	 * A post's text is either expanded or contracted.
	 */
	public enum StatusType {
		@c_2("STATUS_EXPAND") STATUS_EXPAND,@c_2("STATUS_CONTRACT") STATUS_CONTRACT
	}

}
