/*
 * Static entry point that takes an event name and a throwable.
 */
package com.priderix.avatar.core.repo.provider;

import java.util.Objects;

public final class ErrorLogger {

  public static void logError(String event, Throwable throwable) {
    Objects.toString(throwable);

  }
}
