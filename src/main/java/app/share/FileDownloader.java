/*
 * Downloads a URL synchronously with the shared OkHttp client and writes the whole body to a file
 * path, reporting failures as IOException.
 */
package app.share;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.IOException;

import app.net.NetClients;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public static void downloadFile(String url, String path) throws IOException {
        OkHttpClient client = NetClients.getHttpClient();
        Request request = new Request.Builder().url(url).build();
        // execute() blocks the calling thread until the response arrives.
        Response response = client.newCall(request).execute();
        // The response is closed before the exception is thrown, so a failed status does not leave
        // the connection open.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        // The full body is buffered in memory before it is written.
        byte[] dataBytes = response.body().bytes();
        // A false result from the write becomes an IOException carrying the target path.
        if (!FileIOUtils.writeFileFromBytesByChannel(path, dataBytes, true)) {
            throw new IOException(path);
        }
    }

}
