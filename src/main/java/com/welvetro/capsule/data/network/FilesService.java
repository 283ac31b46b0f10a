/*
 * Retrofit declarations for the user's file storage: listing files, getting an upload link, a raw
 * PUT upload, posting file metadata, downloading, opening, creating and deleting folders, deleting
 * files, and searching. Every call except the raw PUT sends the session token. GET and DELETE
 * carry it as a query parameter, and POST carries it as a form field.
 */
package com.welvetro.capsule.data.network;

import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.model.files.FilesResponse;
import com.welvetro.capsule.data.model.files.SearchFilesResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FilesService {



    @GET("/api/user/files")
    Single<FilesResponse> getUserFiles(
            @Query("token") String token,
            @Query("order") String order,
            @Query("orderDirection") String orderDirection);

    @GET("/api/file/upload")
    Single<Response<Map<String, String>>> getUploadLink(@Query("token") String token);

    @PUT
    Completable uploadFile(@Url String url, @Body RequestBody file);

    /**
     * The file comes back as a map of string keys to FileModel rather than a dedicated response
     * type.
     */
    @GET("/api/file/file/get")
    Single<Response<Map<String, FileModel>>> downloadFile(
            @Query("token") String token,
            @Query("id") Integer id
    );

    @GET("/api/file/catalog/get")
    Single<FilesResponse> openFolder(
            @Query("token") String token,
            @Query("id") Integer id,
            @Query("order") String order);

    @DELETE("/api/file/file/delete")
    Completable deleteFile(
            @Query("token") String token,
            @Query("id") Integer id
    );

    /**
     * This form overload posts only descriptive fields plus the file-key and thumb-key values, not
     * the file bytes.
     */
    @FormUrlEncoded
    @POST("/api/file/upload")
    Completable uploadFile(
            @Field("token") String token,
            @Field("title") String title,
            @Field("description") String description,
            @Field("mime-type") String mimeType,
            @Field("size") String size,
            @Field("file-key") String fileKey,
            @Field("thumb-key") String thumbKey,
            @Field("catalog") Integer catalog
    );

    @FormUrlEncoded
    @POST("/api/file/catalog/add")
    Single<FilesResponse> createFolder(
            @Field("token") String token,
            @Field("title") String title,
            @Field("description") String description,
            @Field("parent") Integer parent
    );

    /**
     * Same endpoint as createFolder without the parent field; because Retrofit skips null fields,
     * createFolder with a null parent sends the same form.
     */
    @FormUrlEncoded
    @POST("/api/file/catalog/add")
    Single<FilesResponse> createFolderInRoot(
            @Field("token") String token,
            @Field("title") String title,
            @Field("description") String description
    );

    /**
     * The parameter named order is sent under the type query key.
     */
    @GET("/api/search")
    Single<SearchFilesResponse> searchFilesFolder(
            @Query("token") String token,
            @Query("query") String query,
            @Query("type") String order);

    @DELETE("/api/file/catalog/delete")
    Completable deleteFolder(
            @Query("token") String token,
            @Query("id") Integer id
    );
}
