/*
 * Holds one cart entry as Gson reads it from a cart answer: its ids, name, description, image
 * path, quantity and prices. Only quantity has a setter, so it is the one field that can be
 * changed on the entry after parsing.
 */
package com.melvevia.kpaysNew.Shopping.ApiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart entry as the server lists it.
 */
public class CartDetail {

    /**
     * This is the entry's own id, separate from the two product ids below.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("productID")
    @Expose
    private String productID;
    @SerializedName("productDetailID")
    @Expose
    private String productDetailID;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The quantity is text as the server sends it; the cart screen prints it after "Qty: ", for
     * example "Qty: 2".
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * mrp and sellingPrice are doubles, so a price of 500 prints as "500.0", which is what the
     * cart test expects in "MRP: ₹ 500.0".
     */
    @SerializedName("mrp")
    @Expose
    private double mrp;
    /**
     * Kept as the server's text, so "0" can be told apart from a real discount.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("sellingPrice")
    @Expose
    private double sellingPrice;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductDetailID() {
        return productDetailID;
    }

    public String getProductName() {
        return productName;
    }

    public String getDescription() {
        return description;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * The quantity can be set locally, so a row can show a new quantity without being parsed
     * again.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public double getMrp() {
        return mrp;
    }

    public String getDiscount() {
        return discount;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
