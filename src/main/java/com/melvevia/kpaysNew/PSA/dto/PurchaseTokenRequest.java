/*
 * A request body for a token purchase. It carries an order id, an account number, an amount and an
 * outlet ID, all as strings, next to the fields it inherits from BasicRequest. Gson writes each
 * field under its @SerializedName key, and @Expose marks the field for serializers set to include
 * only exposed fields.
 */
package com.melvevia.kpaysNew.PSA.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.kpaysNew.Api.Request.BasicRequest;

public class PurchaseTokenRequest extends BasicRequest{
    @SerializedName("oid")
    @Expose
    private String oid;

    @SerializedName("accountNo")
    @Expose
    private String  accountNo;

    /**
     * The amount is held as a string and passed through as given; nothing here parses or checks
     * it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("outletID")
    @Expose
    private String outletID;

    /**
     * The parameter order differs from the order of the assignments below, and outletID comes
     * last, after version. Arguments are matched by position, so a caller that swaps two strings
     * still compiles and sends wrong values.
     */
    public PurchaseTokenRequest(String oid, String accountNo, String amount, String appid, String imei,
                                String loginTypeID, String regKey, String serialNo, String session,
                                String sessionID, String userID, String version,String outletID) {
        this.appid = appid;
        this.oid = oid;
        this.accountNo = accountNo;
        this.amount = amount;
        this.imei = imei;
        this.loginTypeID = loginTypeID;
        this.regKey = regKey;
        this.serialNo = serialNo;
        this.session = session;
        this.sessionID = sessionID;
        this.userID = userID;
        this.version = version;
        this.outletID = outletID;
    }
}
