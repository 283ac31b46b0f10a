// Stand-in for the Fast Android Networking library, covering only the members this app calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Result of a download to a file; called on the main thread. */
public interface DownloadListener {

    void onDownloadComplete();

    void onError(ANError anError);
}
