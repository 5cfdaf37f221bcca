/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: what parse() may throw;
 * the request then fails with the exception's message.
 */
package com.yaming.httpclient.exception;

public class AppPaserException extends Exception {
    public AppPaserException(String message) {
        super(message);
    }
}
