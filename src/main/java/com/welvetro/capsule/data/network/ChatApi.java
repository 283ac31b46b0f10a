/*
 * Retrofit declarations for chat: listing messages, sending a multipart message with attachments,
 * sending a complaint about a comment, and fetching one attachment.
 */
package com.welvetro.capsule.data.network;

import com.welvetro.capsule.view.activity.chat.ChatMessageModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ChatApi {

    @GET("/api/messages")
    Single<List<ChatMessageModel>> loadAllMessages(@Query("token") String token);

    /**
     * Each MultipartBody.Part in the list is added to the body as is, with its own headers.
     */
    @Multipart
    @POST("/api/messages/send")
    Single<List<ChatMessageModel>> sendMessage(
            @Query("token") String token,
            @Query("message") String message,
            @Part("empty") String empty,
            @Part() List<MultipartBody.Part> attachment
    );

    /**
     * Reuses the send endpoint without a multipart body and adds the comment id as a query
     * parameter.
     */
    @POST("/api/messages/send")
    Single<List<ChatMessageModel>> complaint(
            @Query("token") String token,
            @Query("id") int comment_id,
            @Query("message") String message
    );

    @GET("/api/messages/attachment")
    Single<ChatMessageModel.AttachmentModel> loadAttachment(
            @Query("token") String token,
            @Query("id") Integer id
    );
}
