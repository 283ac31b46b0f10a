/*
 * Flattens a CapsuleEntity and an access token into string fields for the create-capsule request.
 */
package com.welvetro.capsule.data.model.caps;

import com.welvetro.capsule.data.database.entity.CapsuleEntity;

public class CreateCapsuleRequestBody {
    private String token;
    private String title;
    private String description;
    private String keywords;
    private String latitude;
    private String longitude;
    private String files;
    private String catalogs;
    private String expired;
    private String isPrivate;
    private String free;
    private String showPayUrl;

    public CreateCapsuleRequestBody(String token, CapsuleEntity capsuleEntity) {
        this.token = token;
        this.title = capsuleEntity.title;
        this.description =capsuleEntity.description;
        this.keywords =capsuleEntity.keywords;
        // Null coordinates arrive as empty strings from the entity's getters.
        this.latitude  =capsuleEntity.getLatitude();
        this.longitude = capsuleEntity.getLongitude();
        this.files = capsuleEntity.files;
        this.catalogs = capsuleEntity.catalogs;
        this.expired = capsuleEntity.expired;
        // The private flag is the inverse of the entity's free flag: free true sends "false", and
        // free false sends "true".
        this.isPrivate =  capsuleEntity.free ? "false" : "true";
        // The free and showPayUrl values are fixed here and do not depend on the entity.
        this.free = "true";
        this.showPayUrl = "false";
    }
}
