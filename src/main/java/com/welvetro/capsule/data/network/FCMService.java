/*
 * Retrofit calls that register a device push token with form fields and remove it with query
 * parameters.
 */
package com.welvetro.capsule.data.network;

import io.reactivex.Completable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FCMService {

    @FormUrlEncoded
    @POST("/api/user/push/token/add")
    Completable sendDevicePushId(@Field("token") String token,
                         @Field("push_token") String push_token);

    /**
     * A null all flag is left out of the query entirely.
     */
    @DELETE("/api/user/push/token/delete")
    Completable deleteDevicePushId(@Query("token") String token,
                                    @Query("push_token") String push_token,
                                    @Query("all") Boolean all);

}
