// Stand-in for Firebase Instance ID, no push server: covers only the members this app calls.
package com.google.firebase.iid;

/** What {@link FirebaseInstanceId#getInstanceId()} resolves to. */
public interface InstanceIdResult {

    /** The push token of this install. */
    String getToken();
}
