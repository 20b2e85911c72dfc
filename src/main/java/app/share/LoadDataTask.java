/*
 * A Callable whose work depends on which constructor built it. Type 0 fetches a WeChat user
 * profile for an access token and maps it into a LoginUser. Types 1 to 3 load one page of
 * nickname, liked or writing texts from the local database for a view model. The paging cases keep
 * their state in the view model itself: a page count computed once from the row count, and a page
 * cursor seeded once from SharedPreferences or zero. The cursor is reduced modulo the page count
 * to pick the page. call() blocks on network or database work.
 */
package app.share;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.viewmodel.NickNameViewModel;
import com.priderix.avatar.viewmodel.SpaceLikeTextViewModel;
import com.priderix.avatar.viewmodel.WritingCategoryViewModel;

import app.avatar2.AvatarLikeText;
import app.avatar2.AvatarNicknameText;
import app.avatar2.AvatarWritingText;
import app.model.LoginUser;
import app.net.NetClients;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadDataTask implements Callable {

    /**
     * Selects the branch in call(): 0 is token, 1 nickname, 2 liked text, 3 writing. Any other
     * value also reaches the writing branch.
     */
    public final int type;
    /**
     * The constructor argument, cast back to its real type in the matching branch of call().
     */
    public final Object arg;

    public LoadDataTask(NickNameViewModel viewModel) {
        this.type = 1;
        this.arg = viewModel;
    }

    public LoadDataTask(SpaceLikeTextViewModel viewModel) {
        this.type = 2;
        this.arg = viewModel;
    }

    public LoadDataTask(WritingCategoryViewModel viewModel) {
        this.type = 3;
        this.arg = viewModel;
    }

    /**
     * Type 0: the token response supplies the access token and open id for the profile request.
     */
    public LoadDataTask(WechatHelper.AccessTokenResponse accessTokenResponse) {
        this.type = 0;
        this.arg = accessTokenResponse;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (type) {
            case 0: {
                WechatHelper.AccessTokenResponse accessTokenResponse = (WechatHelper.AccessTokenResponse) arg;
                String userInfoApi = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                    accessTokenResponse.accessToken, accessTokenResponse.openId);
                Request request = new Request.Builder().url(userInfoApi).build();
                OkHttpClient client = NetClients.getHttpClient();
                // Synchronous request; a non-success status throws before any body is parsed.
                Response response = client.newCall(request).execute();
                String json = null;
                if (response.isSuccessful()) {
                    json = response.body().string();
                } else {
                    throw new RuntimeException("");
                }
                // A body that is not a JSON object makes JSONException propagate out of call().
                JSONObject jsonObject = new JSONObject(json);
                // Each profile field is copied only when its key is present, so absent keys leave
                // the LoginUser defaults in place.
                LoginUser weChatUser = new LoginUser();
                weChatUser.thirdType = "weixin";
                if (jsonObject.has("openid")) {
                    weChatUser.thirdIdPrimary = jsonObject.getString("openid");
                }
                if (jsonObject.has("unionid")) {
                    weChatUser.thirdIdSecondary = jsonObject.getString("unionid");
                }
                if (jsonObject.has("nickname")) {
                    weChatUser.nickname = jsonObject.getString("nickname");
                }
                if (jsonObject.has("")) {
                    weChatUser.sex = jsonObject.getInt("");
                }
                if (jsonObject.has("province")) {
                    weChatUser.province = jsonObject.getString("province");
                }
                if (jsonObject.has("city")) {
                    weChatUser.city = jsonObject.getString("city");
                }
                if (jsonObject.has("country")) {
                    weChatUser.country = jsonObject.getString("country");
                }
                if (jsonObject.has("headimgurl")) {
                    weChatUser.headImage = jsonObject.getString("headimgurl");
                }
                return weChatUser;
            }
            case 1: {
                NickNameViewModel viewModel = (NickNameViewModel) arg;
                // The page count is computed once per view model and cached in secondId; it is
                // recounted only when secondId is null again.
                if (viewModel.secondId == null) {
                    int total = AppDataBase.getInstance().nickNameTextDao().countByCategory(viewModel.categoryId);
                    int pages = total / 40;
                    // Ceiling division by 40 rows per page. For example, 85 rows gives 85 / 40 = 2
                    // with remainder 5, so 3 pages; 80 rows gives exactly 2.
                    viewModel.secondId = total % 40 > 0 ? pages + 1 : pages;
                }
                List<AvatarNicknameText> newItems;
                // No rows means no pages, so an empty list is returned without reading or seeding
                // the cursor.
                if (viewModel.secondId == 0) {
                    newItems = new ArrayList<>();
                } else {
                    if (viewModel.firstId == null) {
                        // The cursor is seeded once from a preference key specific to the
                        // category, defaulting to 0.
                        viewModel.firstId = SPUtils.getInstance().getInt("key_nickname_text_page_num_" + viewModel.categoryId, 0);
                    }
                    // Wrapping by the page count keeps the page in range. For example, cursor 7
                    // with 3 pages reads page 1, which is rows 40 to 79.
                    int newPageIndex = viewModel.firstId % viewModel.secondId;
                    newItems = AppDataBase.getInstance().nickNameTextDao().queryByCategory(
                        viewModel.categoryId, newPageIndex * 40, 40);
                }
                return newItems;
            }
            case 2: {
                SpaceLikeTextViewModel viewModel = (SpaceLikeTextViewModel) arg;
                // Same scheme over all liked texts with 20 rows per page; the count is cached in
                // selectedEnd.
                if (viewModel.selectedEnd == null) {
                    int total = AppDataBase.getInstance().likeTextDao().count();
                    int pages = total / 20;
                    viewModel.selectedEnd = total % 20 > 0 ? pages + 1 : pages;
                }
                List<AvatarLikeText> newItems;
                if (viewModel.selectedEnd == 0) {
                    newItems = new ArrayList<>();
                } else {
                    if (viewModel.selectedStart == null) {
                        // The cursor comes from one shared preference key, not one per category.
                        viewModel.selectedStart = SPUtils.getInstance().getInt("key_like_text_page_num", 0);
                    }
                    // For example, cursor 5 with 2 pages reads page 1 at offset 20.
                    int pageNum = viewModel.selectedStart % viewModel.selectedEnd;
                    newItems = AppDataBase.getInstance().likeTextDao().queryPage(pageNum * 20, 20);
                }
                return newItems;
            }
            // Writing texts, 20 per page, counted per category. Because this is the default
            // branch, arg must be a WritingCategoryViewModel here.
            default: {
                WritingCategoryViewModel viewModel = (WritingCategoryViewModel) arg;
                if (viewModel.endIndex == null) {
                    int total = AppDataBase.getInstance().writingTextDao().countByCategory(viewModel.categoryId);
                    int pages = total / 20;
                    viewModel.endIndex = total % 20 > 0 ? pages + 1 : pages;
                }
                List<AvatarWritingText> newItems;
                if (viewModel.endIndex == 0) {
                    newItems = new ArrayList<>();
                } else {
                    if (viewModel.startIndex == null) {
                        // The saved cursor is used only when the selected category's shuffle flag
                        // is true. A null or false flag starts at page 0.
                        Boolean switchEnable = viewModel.selectedCategory.getIsShuffle();
                        if (switchEnable != null && switchEnable) {
                            viewModel.startIndex = SPUtils.getInstance().getInt("key_writing_text_page_num_" + viewModel.categoryId, 0);
                        } else {
                            viewModel.startIndex = 0;
                        }
                    }
                    // For example, 45 rows gives 3 pages, so cursor 4 reads page 1 at offset 20.
                    int pageNum = viewModel.startIndex % viewModel.endIndex;
                    newItems = AppDataBase.getInstance().writingTextDao().getTextsByCategoryPage(
                        viewModel.categoryId, pageNum * 20, 20);
                }
                return newItems;
            }
        }
    }
}
