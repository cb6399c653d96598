/*
 * Gson target for the CartDetail and RemoveFromCart calls, each of which returns a status code, a
 * message and the cart's entries.
 */
package com.melvevia.kpaysNew.Shopping.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.kpaysNew.Shopping.ApiRequest.CartDetail;

import java.util.ArrayList;

/**
 * The server's answer to the cart calls.
 */
public class CartResponseData {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Gson leaves this null when the answer has no cartDetail key.
     */
    @SerializedName("cartDetail")
    @Expose
    private ArrayList<CartDetail> cartDetail;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<CartDetail> getCartDetail() {
        return cartDetail;
    }
}
