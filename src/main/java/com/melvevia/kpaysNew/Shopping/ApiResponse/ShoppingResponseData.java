/*
 * One Gson target shared by four endpoints. Keys that an answer leaves out keep Gson's defaults:
 * null for strings and lists, and 0 for totalItem, mrp and discount. A caller must therefore read
 * only the fields its own call returns, since a 0 or a null elsewhere does not mean the server
 * sent it.
 */
package com.melvevia.kpaysNew.Shopping.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.kpaysNew.Shopping.ApiRequest.GetShoppingMenu;
import com.melvevia.kpaysNew.Shopping.ApiRequest.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to the shop calls: a product's description, an add to cart, the menu and
 * the product list. Each call fills only its own fields.
 */
public class ShoppingResponseData {

    /**
     * ShoppingActivity compares this with "1", ignoring case, to tell success from failure; on
     * failure msg holds the text it shows.
     */
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The number of entries in the cart after an add.
     */
    @SerializedName("totalItem")
    @Expose
    private int totalItem;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * mrp and discount are doubles, so an amount such as 50 reads as 50.0.
     */
    @SerializedName("mrp")
    @Expose
    private double mrp;
    /**
     * An amount, not a rate.
     */
    @SerializedName("discount")
    @Expose
    private double discount;
    /**
     * quantity and shippingCharges stay as text, as the server sends them.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("shippingCharges")
    @Expose
    private String shippingCharges;
    /**
     * These are file names, which Gson leaves null when the key is absent.
     */
    @SerializedName("files")
    @Expose
    private List<String> files;
    /**
     * menu and products are null unless the answer carries them; ShoppingActivity passes them to
     * addAll only after a status of "1".
     */
    @SerializedName("menu")
    @Expose
    private ArrayList<GetShoppingMenu> menu;
    @SerializedName("products")
    @Expose
    private ArrayList<Product> products;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public String getProductName() {
        return productName;
    }

    public String getDiscription() {
        return description;
    }

    public double getMrp() {
        return mrp;
    }

    public double getDiscount() {
        return discount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippingCharges() {
        return shippingCharges;
    }

    public List<String> getFiles() {
        return files;
    }

    public ArrayList<GetShoppingMenu> getMenu() {
        return menu;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
