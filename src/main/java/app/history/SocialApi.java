/*
 * Blocking wrappers around the second avatar Retrofit service for social features: tag, post,
 * favourite and recommendation listings, comments, post lookup, image upload and following. Each
 * call runs execute() on the calling thread, so callers must stay off the main thread. Every
 * method except followUser turns an unsuccessful HTTP status into a RuntimeException carrying the
 * response message. IO failures propagate as IOException, and a successful call returns the parsed
 * body as is, which may be null.
 */
package app.history;

import com.blankj.utilcode.util.FileUtils;

import app.api.ApiServices;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarPostComment;
import app.model.Tag;
import app.session.AccountHelpers;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SocialApi {

    /**
     * The request sent is the service's listTags endpoint, so the result is the tag list it
     * returns.
     */
    public static List<Tag> listFollowing() throws IOException {
        Response<List<Tag>> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .listTags().execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    /**
     * postId and page are passed through unchanged, so paging follows the service's numbering.
     */
    public static List<AvatarPostComment> listMessages(long postId, long page) throws IOException {
        Response<List<AvatarPostComment>> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .listComments(postId, page).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    public static List<AvatarPost> listPosts(long userId, int page) throws IOException {
        Response<List<AvatarPost>> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .listPosts(userId, page).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    public static List<AvatarPost> listFavorites(Long userId, int page) throws IOException {
        Response<List<AvatarPost>> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .listFavorites(userId, page).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    public static List<AvatarPost> listRecommend(Long userId, int page) throws IOException {
        new StringBuilder().append("listRecommend: userId=").append(userId).append(" page=").append(page);

        Response<List<AvatarPost>> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .listRecommend(userId, page).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    /**
     * Looks up one post on behalf of the logged-in user.
     */
    public static AvatarPost getPostById(Long postId) throws IOException {
        Long currentUserId = AccountHelpers.UserManager.getUserId();
        // When no user id is available, the request is made as user 1 instead of failing.
        if (currentUserId == null) {
            currentUserId = 1L;
        }

        new StringBuilder().append("getPostById: page=").append(postId);

        Response<AvatarPost> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .getPostById(currentUserId, postId).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    public static String uploadImage(String filePath, String description) throws IOException {
        Long userId = AccountHelpers.UserManager.getUserId();

        byte[] bytes = com.blankj.utilcode.util.FileIOUtils.readFile2BytesByStream(filePath);
        RequestBody requestBody = RequestBody.Companion.create(bytes, MediaType.parse("image/*"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", FileUtils.getFileName(filePath), requestBody);

        Response<String> response = ApiServices.ApiClientHolder.getAvatarSecondService()
                .uploadImage(part, userId, description).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        return response.body();
    }

    /**
     * Sends a follow request from the current user to targetUserId. Unlike the other calls, the
     * response is not inspected, so only an IOException reaches the caller.
     */
    public static void followUser(Long targetUserId) throws IOException {
        Long currentUserId = AccountHelpers.UserManager.getUserId();

        StringBuilder sb = new StringBuilder();
        sb.append("followUser: fromUserId=").append(currentUserId);
        sb.append("  toUserId=").append(targetUserId);

        ApiServices.ApiClientHolder.getAvatarSecondService()
                .followUser(currentUserId, targetUserId).execute();
    }
}
