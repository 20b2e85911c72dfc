/*
 * Reports user actions to a remote event endpoint. Each static method puts an isVip flag and
 * event-specific values into an insertion-ordered map and serializes it to JSON with GsonUtils. It
 * wraps that JSON, a fixed action name and the current user id as plain-text request bodies. Every
 * method then makes the same uploadEvent call, whose five arguments are an optional image part,
 * the JSON content, an optional content id, the action and the optional user id. The network call
 * runs on RxJava's io scheduler with retries, and its result and errors are dropped, so callers
 * get no feedback. Only the QR-code report attaches an image, and only the memo report sends a
 * content id.
 */
package com.priderix.avatar.core.repo.provider;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.ApiClientHolder;
import app.avatar2.AvatarCategory;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarMemo;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarTool;
import app.model.PostSource;
import app.session.UserManager;

/**
 * Holds no fields; each method builds its request from scratch, so calls do not depend on one
 * another or on call order.
 */
public class AvatarReportUtils {

    /**
     * 上报 头像收藏事件
     *
     * @param avatarImage 头像信息
     */
    public static void reportAvatarCollection(AvatarImage avatarImage) {
        // Building the bodies sits inside the try, so a failure while reading the user or
        // serializing is swallowed and nothing is sent. Errors from the network call itself arrive
        // later through the error consumer instead.
        try {
            // LinkedHashMap keeps insertion order, so the JSON lists isVip first, e.g.
            // {"isVip":false,"avatarImage":{...}}.
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("avatarImage", avatarImage);

            GsonUtils.toJson(dataMap);

            // The whole map goes out as a single text/plain part, not as separate form fields.
            RequestBody reportContent = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(dataMap));
            // The action string is the event key that tells this report apart from the other
            // methods' reports on the shared endpoint.
            RequestBody reportAction = RequestBody.create(MediaType.parse("text/plain"), "avatar_collection_image");
            RequestBody reportUserId = null;
            // When there is no user id, reportUserId stays null and is passed as null in the last
            // position, so logged-out users still report.
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
            }

            // retry(3) resubscribes after an error up to three times, giving at most four
            // attempts. subscribeOn(Schedulers.io()) moves the request off the caller's thread, so
            // the method returns before it finishes. The empty error consumer absorbs the final
            // failure, so RxJava does not route it to its global error handler.
            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 上报 创意文案 - 文案复制事件
     */
    public static void reportCreativeTextCopy() {
        // Carries only the isVip flag; the action name alone identifies the event.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(dataMap));
            RequestBody reportAction = RequestBody.create(MediaType.parse("text/plain"), "avatar_creative_text_copy");
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
            }

            // Same fire-and-forget upload as the collection report: at most four attempts, and the
            // outcome is ignored.
            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 性格昵称复制事件
     */
    public static void reportPersonalityNicknameCopy() {
        // Same shape as reportCreativeTextCopy; only the action string differs, e.g. the content
        // is {"isVip":true}.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(dataMap));
            RequestBody reportAction = RequestBody.create(MediaType.parse("text/plain"), "avatar_personality_nickname_copy");
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 二维码 - 生成二维码事件
     *
     * @param path    生成二维码的照片
     * @param content 二维码内容
     */
    public static void reportQrCodeGenerate(String path, String content) {
        // Unlike the other reports, this one decodes and re-encodes an image on the calling thread
        // before the upload is scheduled, so that cost falls on the caller.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            // The QR text goes into the JSON, while the picture travels separately as the file
            // part.
            dataMap.put("qrCodeContent", content);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(dataMap));
            RequestBody reportAction = RequestBody.create(MediaType.parse("text/plain"), "avatar_qrcode_generate");
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
            }

            // When decoding yields no bitmap, the null check below returns before anything is
            // sent.
            Bitmap bitmap = ImageUtils.getBitmap(path);
            // Sample size 2 halves each dimension, e.g. 1080×1920 becomes 540×960, a quarter of
            // the pixels. Passing true recycles the source bitmap, so only the smaller copy stays
            // in memory.
            bitmap = ImageUtils.compressBySampleSize(bitmap, 2, true);
            // PNG is lossless, so the quality value 100 does not change the output.
            byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
            if (bitmap == null) {
                return;
            }
            // The bytes already hold the encoded image, so the bitmap's pixel memory can be
            // released before the upload. The isRecycled check avoids recycling twice.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            // The part is sent under the form name "file" and keeps the file name taken from path.
            RequestBody requestImgaeFile = RequestBody.create(MediaType.parse("image/*"), bytes);
            MultipartBody.Part image = MultipartBody.Part.createFormData("file", FileUtils.getFileName(path), requestImgaeFile);

            // The image part fills the first uploadEvent argument, which every other method leaves
            // null.
            ApiClientHolder.getDdnService()
                    .uploadEvent(image, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 备忘事件
     *
     * @param memo 备忘内容
     */
    public static void reportMemo(AvatarMemo memo) {
        // Sends the whole memo inside the JSON and also its id as a separate content-id part, the
        // only report that fills that position.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("memo", memo);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(dataMap));
            RequestBody reportAction = RequestBody.create(MediaType.parse("text/plain"), "avatar_memo");
            RequestBody reportContentId = null;
            // A null memo throws here, the catch swallows it, and nothing is sent. A memo with a
            // null id is sent with a null content id.
            if (memo.getId() != null) {
                reportContentId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(memo.getId()));
            }
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, reportContentId, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 横幅转换事件
     *
     * @param bannerConvert 横幅转换内容
     */
    public static void reportBannerConvert(String bannerConvert) {
        // From here on, the reports build each text part with Companion.create(String, MediaType)
        // and name the utf-8 charset explicitly; the map, action and user-id logic stay the same.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("bannerConvert", bannerConvert);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_banner_convert", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 · 用户查看帖子事件
     *
     * @param avatarPost 帖子对象
     * @param postSource 帖子来源
     */
    public static void reportUserBrowsePost(AvatarPost avatarPost, PostSource postSource) {
        // Sends only the post id and its source, not the whole post. A null avatarPost or
        // postSource throws at the getter, the catch swallows it, and no event is sent.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("post_Id", avatarPost.getId());
            dataMap.put("post_from", postSource.getPostFrom());

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_user_browse_post", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 横幅点击事件
     *
     * @param bannerDescription 横幅描述
     */
    public static void reportBannerClick(String bannerDescription) {
        // Identifies the banner by its description string rather than by an id.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("bannerDescription", bannerDescription);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_click_banner", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 分类点击事件
     *
     * @param avatarCategory 分类
     */
    public static void reportCategoryClick(AvatarCategory avatarCategory) {
        // Embeds the whole AvatarCategory, so every field Gson serializes on that class becomes
        // part of the event.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("avatarCategory", avatarCategory);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_click_category", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 小工具点击事件
     *
     * @param avatarTool 小工具
     */
    public static void reportSmallToolClick(AvatarTool avatarTool) {
        // Same pattern for a tool tap, embedding the serialized AvatarTool.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("avatarTool", avatarTool);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_click_small_tool", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 保存推荐头像事件
     *
     * @param dayStart    推荐日期
     * @param avatarImage 用户保存的推荐的头像
     */
    public static void reportSaveRecommendAvatar(Long dayStart, AvatarImage avatarImage) {
        // dayStart is stored under the key recommendDate, so the JSON name differs from the
        // parameter name.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("recommendDate", dayStart);
            dataMap.put("avatarImage", avatarImage);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_save_recommend_avatar", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 创意文案 - 搜索关键字事件
     *
     * @param keyword 关键字
     */
    public static void reportSearchWritingKeyword(String keyword) {
        // The keyword is sent as given; empty or null keywords are not filtered out.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("keyword", keyword);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_search_writing_keyword", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }

    /**
     * 上报 分享推荐头像事件
     *
     * @param dayStart    推荐日期
     * @param avatarImage 用户分享的推荐的头像
     */
    public static void reportShareRecommendAvatar(Long dayStart, AvatarImage avatarImage) {
        // Matches reportSaveRecommendAvatar field for field; only the action
        // avatar_share_recommend_avatar tells a share from a save.
        try {
            Map<String, Object> dataMap = new LinkedHashMap<>();
            dataMap.put("isVip", UserManager.isVip());
            dataMap.put("recommendDate", dayStart);
            dataMap.put("avatarImage", avatarImage);

            GsonUtils.toJson(dataMap);

            RequestBody reportContent = RequestBody.Companion.create(GsonUtils.toJson(dataMap), MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportAction = RequestBody.Companion.create("avatar_share_recommend_avatar", MediaType.Companion.parse("text/plain;charset=utf-8"));
            RequestBody reportUserId = null;
            if (UserManager.getUserId() != null) {
                reportUserId = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), MediaType.Companion.parse("text/plain;charset=utf-8"));
            }

            ApiClientHolder.getDdnService()
                    .uploadEvent(null, reportContent, null, reportAction, reportUserId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, throwable -> {});
        } catch (Exception e) {
        }
    }
}
