/*
 * A field holder for the logged-in user: every field has a plain getter and setter, with no checks
 * and no copying. Two ids coexist: DB_id, the local row key, and id, the server's nullable
 * Integer. Only DB_id is the primary key. The boxed types (Integer, Boolean, Long) start as null
 * rather than 0 or false, so an absent value stays distinguishable from a real one.
 */
package com.welvetro.capsule.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvetro.capsule.data.model.user.UserAreaModel;

/**
 * The logged-in user: one Room row, and the Gson model of the server's user object. Field names are
 * the JSON keys and the column names. city and country are stored as JSON text (UserTypeConverter).
 */
@Entity
public class UserEntity {

    /**
     * Local key, never sent by the server. It is the same for every user, so an insert (REPLACE)
     * overwrites the single row that UserDao reads.
     */
    public static final int USER_DB_ID = 1;

    /**
     * The no-arg constructor leaves this at USER_DB_ID. Changing it through setDB_id makes a later
     * insert target a different row.
     */
    @PrimaryKey
    private int DB_id = USER_DB_ID;
    /**
     * This is the server's user id, separate from DB_id. It stays null until something sets it.
     */
    private Integer id;
    /**
     * token, tokenExpiredTimestamp and tokenExpiredDate are stored exactly as given. Nothing here
     * checks expiry or keeps the three consistent.
     */
    private String token;
    private String username;
    private String firstname;
    private String lastname;
    private String email;
    private String dateOfBirth;
    private String phone;
    /**
     * Unlike the other fields, city and country are objects, so the setters share the caller's
     * instance rather than copying it.
     */
    private UserAreaModel city;
    private UserAreaModel country;
    private String avatar;
    private String thumb;
    /**
     * The validity fields are kept as Strings as received and are not parsed to booleans here.
     */
    private String validEmail;
    private String validPhone;
    /**
     * A Boxed Boolean: null (no value) is distinct from false, and unboxing a null into a boolean
     * throws NullPointerException.
     */
    private Boolean notification1;
    private Boolean notification2;
    private Boolean notification3;
    private Boolean notification4;
    private Boolean notification5;
    /**
     * The social-network ids are plain Strings and each is null until set.
     */
    private String vkontakteId;
    private String googleId;
    private String instagramId;
    private String facebookId;
    private String odnoklassnikiId;
    /**
     * fileSize is a Long, so callers must null-check it before unboxing.
     */
    private Long fileSize;
    /**
     * Stored independently of tokenExpiredDate; neither setter updates the other.
     */
    private Long tokenExpiredTimestamp;
    private String tokenExpiredDate;
    private Long loginTime;

    /**
     * All fields start null except DB_id, which starts at USER_DB_ID.
     */
    public UserEntity() {
    }

    public int getDB_id() {
        return DB_id;
    }

    public void setDB_id(int DB_id) {
        this.DB_id = DB_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public UserAreaModel getCity() {
        return city;
    }

    public void setCity(UserAreaModel city) {
        this.city = city;
    }

    public UserAreaModel getCountry() {
        return country;
    }

    public void setCountry(UserAreaModel country) {
        this.country = country;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getValidEmail() {
        return validEmail;
    }

    public void setValidEmail(String validEmail) {
        this.validEmail = validEmail;
    }

    public String getValidPhone() {
        return validPhone;
    }

    public void setValidPhone(String validPhone) {
        this.validPhone = validPhone;
    }

    public Boolean getNotification1() {
        return notification1;
    }

    public void setNotification1(Boolean notification1) {
        this.notification1 = notification1;
    }

    public Boolean getNotification2() {
        return notification2;
    }

    public void setNotification2(Boolean notification2) {
        this.notification2 = notification2;
    }

    public Boolean getNotification3() {
        return notification3;
    }

    public void setNotification3(Boolean notification3) {
        this.notification3 = notification3;
    }

    public Boolean getNotification4() {
        return notification4;
    }

    public void setNotification4(Boolean notification4) {
        this.notification4 = notification4;
    }

    public Boolean getNotification5() {
        return notification5;
    }

    public void setNotification5(Boolean notification5) {
        this.notification5 = notification5;
    }

    public String getVkontakteId() {
        return vkontakteId;
    }

    public void setVkontakteId(String vkontakteId) {
        this.vkontakteId = vkontakteId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public void setInstagramId(String instagramId) {
        this.instagramId = instagramId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getOdnoklassnikiId() {
        return odnoklassnikiId;
    }

    public void setOdnoklassnikiId(String odnoklassnikiId) {
        this.odnoklassnikiId = odnoklassnikiId;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Long getTokenExpiredTimestamp() {
        return tokenExpiredTimestamp;
    }

    public void setTokenExpiredTimestamp(Long tokenExpiredTimestamp) {
        this.tokenExpiredTimestamp = tokenExpiredTimestamp;
    }

    public String getTokenExpiredDate() {
        return tokenExpiredDate;
    }

    public void setTokenExpiredDate(String tokenExpiredDate) {
        this.tokenExpiredDate = tokenExpiredDate;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }
}
