/*
 * Contract for fragments that register their error observer through one named hook.
 */
package com.welvetro.capsule.view.fragment;

public interface SubscribeMethod {
    void subscribeErrorHandler();
}
