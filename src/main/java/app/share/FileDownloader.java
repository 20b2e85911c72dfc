package app.share;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.IOException;

import app.net.NetClients;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public static void downloadFile(String url, String path) {
        OkHttpClient client = NetClients.getHttpClient();
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            byte[] dataBytes = response.body().bytes();
            FileIOUtils.writeFileFromBytesByChannel(path, dataBytes, true);
        } catch (IOException e) {
        }
    }

}
