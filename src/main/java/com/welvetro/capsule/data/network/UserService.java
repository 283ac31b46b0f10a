/*
 * Retrofit calls for sign-in and account lifecycle: password and social sign-in, registration by
 * email or phone, password reset, phone code check, logout, disconnecting a linked service and
 * reading the action log. Sign-in and registration answer with a UserResponse. The log returns a
 * UserLogResponse, and every other call only succeeds or fails.
 */
package com.welvetro.capsule.data.network;

import com.welvetro.capsule.data.model.user.UserLogResponse;
import com.welvetro.capsule.data.model.user.UserResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    @FormUrlEncoded
    @POST("/api/auth")
    Single<UserResponse> auth(@Field("username") String login,
                              @Field("password") String password);

    @FormUrlEncoded
    @POST("api/login-social")
    Single<UserResponse> facebookAuth(@Field("access_token") String access_token);

    /**
     * Both registration methods post to one endpoint and differ only in whether the login is sent
     * under email or phone.
     */
    @FormUrlEncoded
    @POST("/api/registration")
    Single<UserResponse> registerUserEmail(@Field("email") String login,
                                           @Field("password_first") String password_first,
                                           @Field("password_second") String password_second);

    @FormUrlEncoded
    @POST("/api/registration")
    Single<UserResponse> registerUserPhone(@Field("phone") String login,
                                           @Field("password_first") String password_first,
                                           @Field("password_second") String password_second);

    @FormUrlEncoded
    @POST("/api/reset_password")
    Completable resetPassword(@Field("username") String email);

    @FormUrlEncoded
    @POST("/api/user/confirm/reg/check")
    Completable checkPhoneCode(@Field("phoneCode") String code);


    @GET("/api/user/logout")
    Completable logout(@Query("token") String token);

    /**
     * The service argument fills the {service} path segment, which Retrofit URL-encodes, and the
     * token goes in the query.
     */
    @GET("api/disconnect/{service}")
    Completable disconnectService(
            @Path("service") String service,
            @Query("token") String token
    );

    /**
     * The limit is sent as a string, and a null limit is left out of the query.
     */
    @GET("/api/user/action/log")
    Single<UserLogResponse> getUserLog(
            @Query("token") String token,
            @Query("limit") String limit
    );
}
