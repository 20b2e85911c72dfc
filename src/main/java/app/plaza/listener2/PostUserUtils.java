/*
 * Follows a post's author: the user id is checked for null, with str as the name in the failure
 * message, and then passed to the view model as a long.
 */
package app.plaza.listener2;

import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import app.avatar2.AvatarPost;
import kotlin.jvm.internal.Intrinsics;

public final class PostUserUtils {


	public static void followUser(AvatarPost avatarPost, String str, PostViewModel postViewModel) {
		Number number = avatarPost.getUserId();
		Intrinsics.checkNotNullExpressionValue(number, str);
		postViewModel.followUser(number.longValue());
	}

}
