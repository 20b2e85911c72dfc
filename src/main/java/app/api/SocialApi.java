package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.avatar2.AvatarPostComment;
import app.avatar2.AvatarPostRequest;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarUserFollow;
import app.avatar2.AvatarUserMessage;
import app.avatar2.AvatarUserProfile;
import app.avatar2.AvatarMentionUser;
import app.avatar2.AvatarVisitor;
import dto.DecorateProfileDto;
import app.avatar2.PostCommentRequest;
import app.avatar2.AvatarProfile;
import app.model.Tag;
import app.model.Tail;

/**
 * Call methods do nothing until executed or enqueued. Completable methods report only success or
 * failure and discard any body.
 */
public interface SocialApi {
	@POST("avatar2024/user/profile/edit")
	Call<AvatarUserProfile> editProfile(@Body AvatarProfile avatarProfile);

	@GET("avatar2024/user/delete")
	Call<Void> deleteUser(@Query("userId") Long userId);

	@GET("avatar2024/user/mention/search")
	Call<List<AvatarMentionUser>> searchMentions(@Query("keyword") String keyword);

	/**
	 * The sender is sent under the query name "userId", not "fromUserId" as in followUser.
	 */
	@GET("avatar2024/user/interaction")
	Call<Void> interact(@Query("userId") Long fromUserId, @Query("toUserId") Long toUserId, @Query("actionCode") String actionCode, @Query("actionCount") Integer actionCount);

	@GET("avatar2024/user/follow")
	Call<Void> followUser(@Query("fromUserId") Long fromUserId, @Query("toUserId") Long toUserId);

	@POST("avatar2024/user/profile/decorate")
	Call<AvatarUserProfile> decorateProfile(@Body DecorateProfileDto decorateProfileDto);

	@GET("avatar2024/user/phone/code")
	Completable sendPhoneCode(@Query("userId") Long userId, @Query("phoneNumber") Long phoneNumber);

	@GET("avatar2024/user/phone/bind")
	Completable bindPhone(@Query("userId") Long userId, @Query("phoneNumber") Long phoneNumber, @Query("verifyCode") Long verifyCode);

	@GET("avatar2024/user/visitor")
	Call<List<AvatarVisitor>> getVisitors(@Query("userId") Long userId);

	@GET("avatar2024/post/comment/get")
	Call<List<AvatarPostComment>> getComments(@Query("userId") Long userId, @Query("postId") Long postId);

	/**
	 * The acting user goes out as "userId". The same applies to deleteComment.
	 */
	@GET("avatar2024/post/comment/like")
	Call<Void> likeComment(@Query("userId") Long fromUserId, @Query("postId") Long postId, @Query("commentId") Long commentId);

	@GET("avatar2024/post/comment/delete")
	Call<Void> deleteComment(@Query("userId") Long fromUserId, @Query("commentId") Long commentId);

	@POST("avatar2024/post/comment/send")
	Call<AvatarPostComment> sendComment(@Body PostCommentRequest postCommentRequest);

	@GET("avatar2024/post/delete")
	Completable deletePost(@Query("userId") Long userId, @Query("postId") Long postId);

	@GET("avatar2024/user/profile/background")
	Call<Void> setProfileBackground(@Query("userId") Long userId, @Query("imageName") String imageName);

	@POST("avatar2024/post/send")
	Call<Void> sendPost(@Body AvatarPostRequest avatarPostRequest);

	/**
	 * The trailing slash is part of the path and differs from the "tag/getTags" route.
	 */
	@GET("avatar2024/post/tag/")
	Call<List<AvatarPost>> getTagPosts(@Query("userId") Long userId, @Query("tagId") Long tagId, @Query("page") Integer page);

	@GET("avatar2024/post/tail/getTails")
	Call<List<Tail>> getTails();

	/**
	 * A null page leaves the query parameter out, as in the other Integer page endpoints.
	 * getLikedPosts and getPostList instead take an int named "pageNum", which is always sent.
	 */
	@GET("avatar2024/post/latest")
	Call<List<AvatarPost>> getLatestPosts(@Query("userId") Long userId, @Query("page") Integer page);

	@GET("avatar2024/post/recommend")
	Call<List<AvatarPost>> getRecommendPosts(@Query("userId") Long userId, @Query("page") Integer page);

	@GET("avatar2024/post/follow")
	Call<List<AvatarPost>> getFollowPosts(@Query("userId") Long userId, @Query("page") Integer page);

	@GET("avatar2024/post/tag/getTags")
	Call<List<Tag>> getTags();

	@GET("avatar2024/post/get")
	Call<AvatarPost> getPost(@Query("userId") Long userId, @Query("postId") Long postId);

	@GET("avatar2024/post/like")
	Call<Void> likePost(@Query("userId") Long userId, @Query("postId") Long postId);

	/**
	 * Image data goes in the multipart body, while userId and imageType stay in the URL query. The
	 * String result needs a converter that can produce a plain String.
	 */
	@Multipart
	@POST("avatar2024/post/image/upload")
	Call<String> uploadPostImage(@Part MultipartBody.Part image, @Query("userId") Long userId, @Query("imageType") String imageType);

	// 我的点赞
	@GET("avatar2024/post/myLike")
	Single<List<AvatarPost>> getLikedPosts(@Query("userId") Long userId, @Query("pageNum") int page);

	// 获取用户信息
	@GET("avatar2024/user/profile/get")
	Call<AvatarUserProfile> getUserProfile(@Query("userId") Long userId, @Query("myUserId") Long myUserId);

	// 个人主页贴文列表
	@GET("avatar2024/post/list")
	Call<List<AvatarPost>> getPostList(@Query("userId") Long userId, @Query("myUserId") Long myUserId, @Query("pageNum") int pageNum);

	/**
	 * Returns a Single, unlike getUserProfile, which returns a Call.
	 */
	@GET("avatar2024/user/profile/follow")
	Single<AvatarUserFollow> getProfileSummary(@Query("userId") Long userId);

	// 获取当前用户的私信
	@GET("avatar2024/user/message")
	Call<List<AvatarUserMessage>> getMessages(@Query("userId") Long userId, @Query("lastQueryTime") Long lastQueryTime);

	// 添加标签
	@GET("avatar2024/post/tag/addTag")
	Call<Tag> addTag(@Query("userId") Long userId, @Query("tagName") String tag);

	// 添加标尾
	@GET("avatar2024/post/tail/addTail")
	Call<Tail> addTail(@Query("userId") Long userId, @Query("tailContent") String tail);

	// Called forms of the endpoints above
	default Call<AvatarUserProfile> updateDecorateProfile(DecorateProfileDto decorateProfileDto) { return decorateProfile(decorateProfileDto); }

	default Call<AvatarUserProfile> saveDecorateProfile(DecorateProfileDto decorateProfileDto) { return decorateProfile(decorateProfileDto); }

	default Call<AvatarUserProfile> updateProfile(AvatarProfile avatarProfile) { return editProfile(avatarProfile); }

	default Call<AvatarPostComment> postComment(PostCommentRequest postCommentRequest) { return sendComment(postCommentRequest); }

	default Call<List<AvatarUserMessage>> getUserMessages(Long userId, Long lastQueryTime) { return getMessages(userId, lastQueryTime); }

	default Completable sendBindingCode(Long userId, Long phoneNumber) { return sendPhoneCode(userId, phoneNumber); }

	default Single<AvatarUserFollow> getUnreadCount(Long userId) { return getProfileSummary(userId); }

	default Call<Void> updateBackground(Long userId, String imageName) { return setProfileBackground(userId, imageName); }

	default Call<List<Tag>> listTags() { return getTags(); }

	default Call<List<AvatarPost>> listPosts(Long userId, Integer page) { return getFollowPosts(userId, page); }

	default Call<List<AvatarPost>> listFavorites(Long userId, Integer page) { return getLatestPosts(userId, page); }

	default Call<List<AvatarPost>> listRecommend(Long userId, Integer page) { return getRecommendPosts(userId, page); }

	default Call<AvatarPost> getPostById(Long userId, Long postId) { return getPost(userId, postId); }

	default Call<String> uploadImage(MultipartBody.Part image, Long userId, String imageType) { return uploadPostImage(image, userId, imageType); }

	// Called endpoints that no interface declared, at the paths their use implies
	@GET("avatar2024/user/visitor")
	Call<List<AvatarVisitor>> getVisitors(@Query("userId") Long userId, @Query("myUserId") Long myUserId, @Query("page") Integer page);

	// MineViewModel.loadFollowers hands this page to the liked-posts list (as loadLikes does)
	default Single<List<AvatarPost>> getFollowers(Long userId, int page) { return getLikedPosts(userId, page); }

	@GET("avatar2024/user/following/list")
	Single<List<AvatarUserFollow>> getFollowings(@Query("userId") Long userId);

	@GET("avatar2024/user/unfollow")
	Call<Void> unfollowUser(@Query("fromUserId") Long fromUserId, @Query("toUserId") Long toUserId);

	// The account deletion (StartupTask 4) calls user/delete under this name
	default Call<Void> syncLikes(Long userId) { return deleteUser(userId); }

	@GET("avatar2024/post/comment/get")
	Call<List<AvatarPostComment>> listComments(@Query("postId") Long postId, @Query("page") Long page);

	@GET("avatar2024/post/action")
	Call<Void> submitPostAction(@Query("userId") Long userId, @Query("postId") Long postId, @Query("actionCode") String actionCode, @Query("actionCount") Integer actionCount);
}
