/*
 * Holds the identity and session fields that a request body carries, all as strings. Gson writes
 * each under its @SerializedName key, and @Expose matters only to a Gson built to skip fields
 * without it. Subclasses share these fields.
 */
package com.melvevia.kpaysNew.Api.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields that every request to the API carries. Subclasses set them directly.
 */
public class BasicRequest {

    @SerializedName("appid")
    @Expose
    protected String appid;

    @SerializedName("imei")
    @Expose
    protected String imei;

    @SerializedName("loginTypeID")
    @Expose
    protected String loginTypeID;

    @SerializedName("regKey")
    @Expose
    protected String regKey;

    @SerializedName("serialNo")
    @Expose
    protected String serialNo;

    @SerializedName("session")
    @Expose
    protected String session;

    @SerializedName("sessionID")
    @Expose
    protected String sessionID;

    @SerializedName("userID")
    @Expose
    protected String userID;

    @SerializedName("version")
    @Expose
    protected String version;
}
