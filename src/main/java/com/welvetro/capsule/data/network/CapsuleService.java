/*
 * Retrofit declarations for capsule endpoints: creating a capsule, map and paginated public
 * listings, details, the user's own capsules, search, folder contents, purchase receipts, tariffs
 * and likes. Most calls pass the session token as a query parameter. Methods wrapped in Response
 * hand the HTTP status and headers to the caller. Bare Single types instead fail with an error on
 * non-2xx replies.
 */
package com.welvetro.capsule.data.network;

import com.welvetro.capsule.data.model.caps.CapsDetailResponse;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.model.caps.CreateCapsuleRequestBody;
import com.welvetro.capsule.data.model.caps.FeedCapsResponse;
import com.welvetro.capsule.data.model.caps.SendPurchaseReceiptRequest;
import com.welvetro.capsule.data.model.caps.TariffResponse;
import com.welvetro.capsule.data.model.files.FilesResponse;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CapsuleService {


    /**
     * A path without a leading slash resolves against the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @POST("api/file/caps/create")
    Single<JsonObject> createCapsule(@Body CreateCapsuleRequestBody createCapsuleRequestBody);

    /**
     * Retrofit omits a query parameter whose value is null, so passing a null radius sends only
     * token, latitude and longitude.
     */
    @GET("/api/file/caps/destination")
    Single<List<CapsMapResponse>> loadPublicCaps(
            @Query("token") String token,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("radius") Integer radius);

    @GET("api/file/caps/public")
    Single<Response<List<CapsMapResponse>>> loadPublicCaps(
            @Query("token") String token,
            @Query("limit") String limit,
            @Query("page") String page
    );


    /**
     * Shares its endpoint with openFolder; only the declared result type differs, so the same JSON
     * is read as CapsDetailResponse here.
     */
    @GET("/api/file/catalog/get")
    Single<CapsDetailResponse> loadCaps(
            @Query("token") String token,
            @Query("id") Integer catalog_id);

    @GET("/api/user/caps")
    Single<List<CapsMapResponse>> caps(
            @Query("token") String token,
            @Query("order") String order);


    @GET("api/search")
    Single<Response<FeedCapsResponse>> loadPublicCapsWithRequest(
            @Query("token") String token,
            @Query("query") String query,
            @Query("type") String type);

    @GET("api/search")
    Single<Response<FeedCapsResponse>> loadPublicCapsWithRequest(
            @Query("token") String token,
            @Query("query") String query,
            @Query("type") String type,
            @Query("limit") String limit,
            @Query("page") String page

    );


    //открыть папку
    @GET("/api/file/catalog/get")
    Single<FilesResponse> openFolder(@Query("token") String token,
                                     @Query("id") Integer catalog,
                                     @Query("order") String order);

    /**
     * Completable discards the response body and only signals success or error.
     */
    @POST("api/file/caps/send/receipt/android")
    Completable sendPurchaseReceiptRequest(
            @Body SendPurchaseReceiptRequest sendPurchaseReceiptRequest
    );


    @GET("api/v2/file/tariff")
    Single<Response<TariffResponse>> loadTariff(
            @Query("token") String token,
            @Query("capsule_id") String capsuleId,
            @Query("files") String files,
            @Query("catalogs") String catalogs,
            @Query("expired") String expired,
            @Query("platform") String platform
    );


    /**
     * POST with no body; the token and capsule id travel in the query string.
     */
    @POST("/api/v2/file/like")
    Single<Response<Integer>> likeCapsule(
            @Query("token") String token,
            @Query("capsule_id") Integer capsuleId
    );

}
