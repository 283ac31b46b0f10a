/*
 * Retrofit calls for account settings. Every edit posts form fields to one user-edit endpoint and
 * answers with a UserResponse. Each edit method sends the token plus only the fields it changes,
 * so other fields are absent from the form. Separate calls read free storage space and change the
 * password.
 */
package com.welvetro.capsule.data.network;

import com.welvetro.capsule.data.model.user.UserResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingsService {


    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeName(
            @Field("token") String token,
            @Field("firstname") String firstname);

    /**
     * Sends both name fields in one request, unlike changeName, which sends only firstname.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeUserName(
            @Field("token") String token,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname);

    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeEmail(
            @Field("token") String token,
            @Field("email") String email);

    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeUserAvatar(
            @Field("token") String token,
            @Field("avatarKey") String avatarKey

    );

    /**
     * A boolean field is form-encoded as the text true or false.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> deleteUserAvatar(
            @Field("token") String token,
            @Field("avatarRemove") boolean avatarRemove

    );

    /**
     * The five notification methods differ only in the field key, notification1 to notification5,
     * and each sends a single flag per request.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeNotification1(
            @Field("token") String token,
            @Field("notification1") boolean notification1

    );

    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeNotification2(
            @Field("token") String token,
            @Field("notification2") boolean notification2

    );

    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeNotification3(
            @Field("token") String token,
            @Field("notification3") boolean notification3

    );

    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeNotification4(
            @Field("token") String token,
            @Field("notification4") boolean notification4

    );

    @FormUrlEncoded
    @POST("/api/v2/user/edit")
    Single<UserResponse> changeNotification5(
            @Field("token") String token,
            @Field("notification5") boolean notification5

    );

    /**
     * The reply is read as a flat map of string keys to integer values.
     */
    @GET("/api/user/space")
    Single<Map<String, Integer>> getFreeStorageSpace(@Query("token") String token);

    /**
     * Sends the current password plus the new password twice, under new[first] and new[second].
     */
    @FormUrlEncoded
    @POST("/api/change_password")
    Single<UserResponse> changePassword(
            @Field("token") String token,
            @Field("current_password") String password,
            @Field("new[first]") String newPasswordFirst,
            @Field("new[second]") String newPasswordSecond

    );

}
