/*
 * Declares the avatar backend endpoints under avatar2024/ as a Retrofit interface. Most calls
 * return RxJava Single or Completable, while the two feedback calls return a plain Call that the
 * caller must execute or enqueue. The proxy is built by ApiClientHolder, whose client passes every
 * response through SignInterceptor. That interceptor strips the JSON envelope, so each declared
 * return type describes only the payload. The default methods are alternate names that forward to
 * these endpoints.
 */
package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.avatar2.AppConfig;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarMemo;
import app.avatar2.AvatarSearchRequest;
import app.avatar2.ResultSvg;
import app.avatar2.UserInfo;
import dto.BlockDto;

public interface AvatarApi {
    @POST("avatar2024/config")
    Single<AppConfig> config();

    @GET("avatar2024/isOriginal")
    Single<Boolean> isOriginal();

    @POST("avatar2024/bind")
    Single<UserInfo> bindDevice(@Body UserInfo reqUserInfo);

    @POST("avatar2024/login")
    Single<UserInfo> login(@Body UserInfo reqUserInfo);

    /**
     * Sent as a POST with no body: the user id travels only in the query string.
     */
    @POST("avatar2024/memo/list")
    Single<List<AvatarMemo>> getMemoList(@Query("userId") Long userId);

    /**
     * 获取我喜欢列表
     */
    @GET("avatar2024/collection/list")
    Single<List<AvatarCollection>> getCollectionList(@Query("userId") Long userId);

    /**
     * 添加收藏夹
     */
    @GET("avatar2024/collection/add")
    Single<AvatarCollection> addCollection(@Query("userId") Long userId, @Query("collectionName") String collectionName);

    /**
     * 删除收藏夹
     */
    @GET("avatar2024/collection/delete")
    Completable deleteCollection(@Query("userId") Long userId, @Query("collectionId") Long collectionId);

    /**
     * 添加图片到收藏夹
     */
    @POST("avatar2024/collection/image/add")
    Completable addCollectionImage(@Body AvatarCollectionImage reqImage);

    /**
     * 从收藏夹移除图片
     */
    @POST("avatar2024/collection/image/remove")
    Completable removeCollectionImage(@Query("userId") Long userId, @Query("collectionId") Long collectionId, @Query("imageId") Long imageId);

    @POST("avatar2024/search")
    Single<List<AvatarImage>> search(@Body AvatarSearchRequest request);

    /**
     * SignInterceptor skips envelope unwrapping for this path and passes the decrypted body
     * through unchanged.
     */
    @GET("avatar2024/text/svg/generate")
    Single<ResultSvg> generateSvgText(@Query("text") String text, @Query("fontName") String fontName);

    /**
     * Void means only the HTTP status is checked. SignInterceptor turns an envelope failure into
     * HTTP 501, which Retrofit reports as unsuccessful.
     */
    @POST("avatar2024/feedback/post")
    Call<Void> postFeedback(@Body BlockDto reqBlock);

    @POST("avatar2024/feedback/customer")
    Call<Void> sendCustomerFeedback(@Body BlockDto reqBlock);

    // Called forms of the endpoints above
    default Single<ResultSvg> fetchSvg(String text, String fontName) { return generateSvgText(text, fontName); }

    default Single<ResultSvg> getTextSvg(String text, String fontName) { return generateSvgText(text, fontName); }

    default Single<List<AvatarMemo>> getMemos(Long userId) { return getMemoList(userId); }

    default Single<List<AvatarCollection>> getUserCollections(Long userId) { return getCollectionList(userId); }

    default Single<AvatarCollection> createCollection(Long userId, String collectionName) { return addCollection(userId, collectionName); }

    default Completable deleteCollectionImage(Long userId, Long collectionId, Long imageId) { return removeCollectionImage(userId, collectionId, imageId); }

    /**
     * Forwards to the bind endpoint, not to the user/update endpoint declared at the end of this
     * interface.
     */
    default Single<UserInfo> updateUser(UserInfo reqUserInfo) { return bindDevice(reqUserInfo); }

    default Single<Boolean> loadStartupData() { return isOriginal(); }

    default Call<Void> reportPost(BlockDto reqBlock) { return postFeedback(reqBlock); }

    /**
     * The report and block aliases all post to feedback/post, and none uses feedback/customer.
     */
    default Call<Void> reportUser(BlockDto reqBlock) { return postFeedback(reqBlock); }

    default Call<Void> block(BlockDto reqBlock) { return postFeedback(reqBlock); }

    default Call<Void> blockUser(BlockDto reqBlock) { return postFeedback(reqBlock); }

    @POST("avatar2024/user/update")
    Single<UserInfo> updateUserInfo(@Body UserInfo reqUserInfo);
}
