/*
 * Declares the read-only content endpoints as Retrofit methods. Each is a GET on a path relative
 * to the Retrofit base URL, and most return RxJava Singles that fetch and parse the body when
 * subscribed. The converter installed on the Retrofit instance that builds this interface turns
 * both the .json and the .zip bodies into the declared types. The default methods at the end
 * forward unchanged to the annotated ones, so several names can reach one URL.
 */
package app.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import app.avatar2.AppInfo;
import app.avatar2.AvatarCategory;
import app.avatar2.AvatarDiyCategory;
import app.avatar2.AvatarDiyHomeEntry;
import app.avatar2.AvatarIconCategory;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarLikeText;
import app.avatar2.AvatarMemo;
import app.avatar2.AvatarNicknameCategory;
import app.avatar2.AvatarPostCommentSelection;
import app.avatar2.AvatarSearchHot;
import app.avatar2.AvatarSearchStar;
import app.avatar2.AvatarSet;
import app.avatar2.AvatarSymbolText;
import app.avatar2.AvatarToolInfo;
import app.avatar2.AvatarWritingCategory;

/**
 * Retrofit builds the implementation from the annotations. Each call to an annotated method
 * returns a new Single, and with an RxJava 2 call adapter every subscription sends its own
 * request, so subscribing twice fetches twice.
 */
public interface ContentApi {
    @GET("app2024/avatar/category/v3.json")
    Single<List<AvatarCategory>> listCategories();

    @GET("app2024/avatar/shortcut/app.json")
    Single<AppInfo> getShortcutConfig();

    @GET("app2024/avatar/text/writing_hot.zip")
    Single<List<String>> getWritingHotTexts();

    @GET("app2024/avatar/text/like.zip")
    Single<List<AvatarLikeText>> getLikeTexts();

    @GET("app2024/avatar/memo/list.json")
    Single<List<AvatarMemo>> getMemoList();

    @GET("app2024/avatar/set/hot.zip")
    Single<List<String>> getHotSets();

    @GET("app2024/avatar/tool/data_android_v2.zip")
    Single<AvatarToolInfo> getToolData();

    @GET("app2024/avatar/search/star.zip")
    Single<List<AvatarSearchStar>> getStarSearch();

    @GET("app2024/avatar/search/hot.zip")
    Single<List<AvatarSearchHot>> getHotSearch();

    /**
     * Both values fill the path template: categoryId 12 and pageNum "3" give
     * app2024/avatar/category/12/page-3.json. Retrofit rejects a null path value with an
     * IllegalArgumentException. Because pageNum is a String, callers supply its exact text
     * themselves.
     */
    @GET("app2024/avatar/category/{categoryId}/page-{pageNum}.json")
    Single<List<AvatarImage>> getCategoryPage(@Path("categoryId") Long categoryId, @Path("pageNum") String pageNum);

    @GET("app2024/avatar/diy/sticker.json")
    Single<List<AvatarDiyCategory>> getStickers();

    @GET("text_writing/index.json.zip")
    Single<List<String>> getWritingIndex();

    /**
     * Returns a plain Retrofit Call rather than a Single, so the caller must execute or enqueue
     * it. A Call runs only once; repeating the request needs clone().
     */
    @GET("app2024/avatar/post/comment/selection.zip")
    Call<List<AvatarPostCommentSelection>> getCommentSelection();

    @GET("app2024/avatar/set/data.zip")
    Single<List<AvatarSet>> getSetData();

    @GET("app2024/avatar/diy/home.json")
    Single<List<AvatarDiyHomeEntry>> getHomeConfig();

    @GET("app2024/avatar/text/nickname_v2.zip")
    Single<List<AvatarNicknameCategory>> getNicknameTexts();

    /**
     * Takes the same category id as getCategoryPage and substitutes it into
     * .../{categoryId}/hot.json; a null id is rejected the same way.
     */
    @GET("app2024/avatar/category/{categoryId}/hot.json")
    Single<List<String>> getCategoryHotTexts(@Path("categoryId") Long categoryId);

    @GET("app2024/avatar/text/symbol.zip")
    Single<List<AvatarSymbolText>> getSymbolTexts();

    @GET("app2024/avatar/shortcut/icon.zip")
    Single<List<AvatarIconCategory>> getShortcutIcons();

    @GET("app2024/avatar/diy/frame.json")
    Single<List<AvatarDiyCategory>> getFrameStickers();

    @GET("app2024/avatar/text/writing_v2.zip")
    Single<List<AvatarWritingCategory>> getWritingTexts();

    // Called forms of the endpoints above
    default Single<List<AvatarCategory>> getCategories() { return listCategories(); }

    /**
     * Returns AvatarSearchStar items from search/star.zip, the same request as getStarSearch.
     */
    default Single<List<AvatarSearchStar>> requestCategoryList() { return getStarSearch(); }

    default Single<List<AvatarCategory>> listCategory() { return listCategories(); }

    /**
     * These three names all resolve to the same paged category request, so any change to
     * getCategoryPage's path or parameters changes each of them.
     */
    default Single<List<AvatarImage>> getCategoryItems(Long categoryId, String pageNum) { return getCategoryPage(categoryId, pageNum); }

    default Single<List<AvatarImage>> getAvatarImages(Long categoryId, String pageNum) { return getCategoryPage(categoryId, pageNum); }

    default Single<List<AvatarImage>> getImages(Long categoryId, String pageNum) { return getCategoryPage(categoryId, pageNum); }

    default Single<List<String>> getCategoryLabels(Long categoryId) { return getCategoryHotTexts(categoryId); }

    /**
     * Reads text/writing_hot.zip, the same source as getWritingHotTexts. getHotWords is the name
     * that reaches search/hot.zip.
     */
    default Single<List<String>> getHotSearchWords() { return getWritingHotTexts(); }

    default Single<List<AvatarSearchHot>> getHotWords() { return getHotSearch(); }

    default Single<List<AvatarIconCategory>> getIcons() { return getShortcutIcons(); }

    default Single<List<String>> getLabels() { return getHotSets(); }

    default Single<List<AvatarNicknameCategory>> getNickNameCategories() { return getNicknameTexts(); }

    default Single<List<AvatarNicknameCategory>> nicknameCategories() { return getNicknameTexts(); }

    default Single<List<AvatarWritingCategory>> getWritingCategories() { return getWritingTexts(); }

    default Single<List<AvatarWritingCategory>> writingCategories() { return getWritingTexts(); }

    default Single<AvatarToolInfo> getAvatarToolInfo() { return getToolData(); }

    /**
     * Returns the single AppInfo parsed from shortcut/app.json.
     */
    default Single<AppInfo> fetchHotApps() { return getShortcutConfig(); }

    default Single<List<String>> getWritingTags() { return getWritingIndex(); }

    /**
     * Returns the DIY home entries parsed from diy/home.json.
     */
    default Single<List<AvatarDiyHomeEntry>> requestMakeData() { return getHomeConfig(); }
}
