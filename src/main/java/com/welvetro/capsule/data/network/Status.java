/*
 * Three-state status: success, error, or still loading.
 */
package com.welvetro.capsule.data.network;

public enum  Status {
    SUCCESS,
    ERROR,
    LOADING
}
