// Stand-in for the Fast Android Networking library, covering only the members this app calls.
package com.androidnetworking.error;

/**
 * Failure of a request: a network or I/O error (the cause), an HTTP status other than 2xx, or a
 * body that could not be read as the asked-for type.
 */
public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
