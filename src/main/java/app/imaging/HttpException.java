/*
 * Checked exception for a failed HTTP request that keeps the response status code. The
 * message-only form stores -1 as the code.
 */
package app.imaging;

import java.io.IOException;

/** Exception thrown when an http request fails. */
public final class HttpException extends IOException {
  /**
   * Holds the HTTP status code given at construction, or -1 when none was given.
   */
  private final int statusCode;

  public HttpException(int responseCode) {
    // Builds a default message from the code, e.g. 404 gives "Http request failed with status
    // code: 404".
    this("Http request failed with status code: " + responseCode, responseCode);
  }

  public HttpException(String message) {
    this(message, -1);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, /* cause= */ null);
  }

  public HttpException(String message, int statusCode, Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }

}
