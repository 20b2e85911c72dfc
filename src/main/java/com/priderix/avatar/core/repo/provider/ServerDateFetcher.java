/*
 * Finds the current date from HTTP response headers, for a caller that wants a date not taken from
 * the device clock. Sends a HEAD request to each configured server in order and returns the first
 * non-empty Date header, or null if none has one.
 */
package com.priderix.avatar.core.repo.provider;

import com.blankj.utilcode.util.StringUtils;

import app.net.NetClients;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;

public final class ServerDateFetcher implements Callable {

  public static final ServerDateFetcher INSTANCE = new ServerDateFetcher();

  @Override
  public final Object call() throws IOException {
    String[] urls = ServerConfig.SERVER_URLS;
    for (String url : urls) {
      Request request = new Request.Builder().url(url).head().build();

      String result;
      // try-with-resources closes each response, even when the header is missing.
      try (Response response = NetClients.getHttpClient().newCall(request).execute()) {
        result = response.header("Date");
      }
      if (!StringUtils.isEmpty((CharSequence) result)) {
        return result;
      }
    }
    return null;
  }
}
