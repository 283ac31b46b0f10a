// Stand-in for the Fast Android Networking library, covering only the members this app calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Result of a request whose body is a JSON object; called on the main thread. */
public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
