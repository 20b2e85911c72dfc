/*
 * Holds the servers queried for the current date and a shared calendar that callers copy through
 * getCalendar.
 */
package com.priderix.avatar.core.repo.provider;

import java.util.Calendar;

public class ServerConfig {

  /**
   * ServerDateFetcher tries these in order.
   */
  public static final String SERVER_URLS[] = {
      app.api.ApiClientHolder.baseUrl("http://www.baidu.com/"),
      app.api.ApiClientHolder.baseUrl("http://time.example/"),
  };

  public static final Calendar calendar = Calendar.getInstance();

  public static Calendar getCalendar()
  {
    // Callers get a copy, so changes they make to it never reach the shared instance.
    return (Calendar) calendar.clone();
  }
}
