// Stand-in for the Fast Android Networking library, covering only the members this app calls.
package com.androidnetworking.common;

/**
 * Priority of a request. The app only ever asks for HIGH; this stand-in records it but runs
 * requests in the order they are made, on OkHttp's own dispatcher.
 */
public enum Priority {
    HIGH
}
