/*
 * A Callable whose int type picks the job and whose path string is its only input. Type 0 treats
 * path as a WeChat OAuth code and exchanges it for the AccessTokenResponse that LoadDataTask's
 * type 0 constructor takes. Types 1 and 2 read the file at path as a JSON array of strings. Type 3
 * and any other type treat path as an image URL: the image is downloaded to a file in the camera
 * directory named by timestamp, and the system is asked to scan it.
 */
package app.share;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import app.net.NetClients;
import app.storage.StoragePaths;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadFileTask implements Callable {

    public final int type;
    public final String path;

    public LoadFileTask(String path, int type) {
        this.type = type;
        // Every branch stores path unchanged, so type only matters in call().
        switch (type) {
            case 1: {
                this.path = path;
                break;
            }
            case 2: {
                this.path = path;
                break;
            }
            case 3: {
                this.path = path;
                break;
            }
            default: {
                this.path = path;
            }
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (type) {
            case 0: {
                // appId and appSecret are read from WechatHelper's static fields and must be set
                // before call(); path is the authorization code.
                String wxAuthApi = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    WechatHelper.appId, WechatHelper.appSecret, path);
                Request request = new Request.Builder().url(wxAuthApi).build();
                OkHttpClient client = NetClients.getHttpClient();
                Response response = client.newCall(request).execute();
                String json;
                if (response.isSuccessful()) {
                    json = response.body().string();
                } else {
                    throw new RuntimeException("");
                }
                JSONObject jsonObject = new JSONObject(json);
                // A successful HTTP status can still carry an errcode field. That case becomes a
                // RuntimeException holding the raw body.
                if (jsonObject.has("errcode")) {
                    throw new RuntimeException("" + json);
                }
                // The constructor throws JSONException if openid, access_token, refresh_token or
                // scope is missing.
                return new WechatHelper.AccessTokenResponse(jsonObject);
            }
            case 1: {
                String json = FileIOUtils.readFile2String(path);
                // A missing or empty file yields null instead of a list.
                if (json == null || json.isEmpty()) {
                    return null;
                } else {
                    // Parsed with Gson as a list of strings; malformed JSON makes the parse fail
                    // with an exception.
                    List<String> newMembers = GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
                    Objects.toString(newMembers);
                    return newMembers;
                }
            }
            case 2: {
                String json = FileIOUtils.readFile2String(path);
                if (json == null || json.isEmpty()) {
                    return null;
                } else {
                    List<String> newMembers = GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
                    Objects.toString(newMembers);
                    return newMembers;
                }
            }
            case 3: {
                // The millisecond timestamp names the file, so two downloads started in the same
                // millisecond would share a name.
                String fileName = StoragePaths.cameraDir + "/" + System.currentTimeMillis() + ".jpg";
                // IOException from a failed status or write propagates out of call(). On success,
                // the file is passed to the media scanner and true is returned.
                FileDownloader.downloadFile(path, fileName);
                FileUtils.notifySystemToScan(fileName);
                return true;
            }
            default: {
                String fileName = StoragePaths.cameraDir + "/" + System.currentTimeMillis() + ".jpg";
                FileDownloader.downloadFile(path, fileName);
                FileUtils.notifySystemToScan(fileName);
                return true;
            }
        }
    }
}
