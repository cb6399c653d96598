/*
 * A singleton that checks connectivity, shows error dialogs and wraps each shop endpoint. Each
 * public call builds a fresh Retrofit client from the current baseUrl, so a changed base URL takes
 * effect on the next call, and passes the call to enqueue. enqueue dismisses the loader, if it is
 * showing, and then either hands a 2xx body to the ApiCallBack or shows a generic error dialog.
 * The callback is not called after an HTTP error or a transport failure.
 */
package com.melvevia.kpaysNew.Util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.ApiResponse.CartResponseData;
import com.melvevia.kpaysNew.Shopping.ApiResponse.ShoppingResponseData;
import com.melvevia.kpaysNew.usefull.CustomLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The shop's calls to the server and the dialogs that report their errors. Each answer reaches
 * its ApiCallBack on the main thread, after the loader is dismissed.
 */
public enum UtilMethods {
    INSTANCE;

    /**
     * This receives the parsed body only for 2xx answers; the body may be null, for example after
     * a 204 answer.
     */
    public interface ApiCallBack {
        void onSucess(Object response);
    }

    /**
     * Paths resolve against baseUrl, which Retrofit accepts only when it ends in "/".
     */
    interface EndPointInterface {
        @POST("Shopping/GetShoppingMenu")
        Call<ShoppingResponseData> GetShoppingMenu();

        @FormUrlEncoded
        @POST("Shopping/GetProducts")
        Call<ShoppingResponseData> GetProducts(@Field("subCategoryID") String subCategoryID);

        @FormUrlEncoded
        @POST("Shopping/ProductDescription")
        Call<ShoppingResponseData> ProductDescription(@Field("productID") String productID, @Field("productDetailID") String productDetailID);

        @POST("Shopping/CartDetail")
        Call<CartResponseData> CartDetail();

        @FormUrlEncoded
        @POST("Shopping/AddToCart")
        Call<ShoppingResponseData> AddToCart(@Field("productID") String productID, @Field("productDetailID") String productDetailID, @Field("quantity") String quantity);

        @FormUrlEncoded
        @POST("Shopping/RemoveFromCart")
        Call<CartResponseData> RemoveFromCart(@Field("id") String id);
    }

    /**
     * getActiveNetworkInfo returns null when there is no network, which counts as offline.
     */
    public boolean isNetworkAvialable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * An OK button with a null listener simply closes the dialog.
     */
    public void Error(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * This is the same as Error but with a title.
     */
    public void NetworkError(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public void GetShoppingMenu(Activity context, CustomLoader loader, ApiCallBack apiCallBack) {
        enqueue(context, api().GetShoppingMenu(), loader, apiCallBack);
    }

    /**
     * Lists the products of one sub-category, or all products when subCategoryID is null.
     */
    public void GetProducts(Activity context, String subCategoryID, CustomLoader loader, ApiCallBack apiCallBack) {
        enqueue(context, api().GetProducts(subCategoryID), loader, apiCallBack);
    }

    public void ProductDescription(Activity context, String productID, String productDetailID, CustomLoader loader, ApiCallBack apiCallBack) {
        enqueue(context, api().ProductDescription(productID, productDetailID), loader, apiCallBack);
    }

    public void CartDetail(Activity context, CustomLoader loader, ApiCallBack apiCallBack) {
        enqueue(context, api().CartDetail(), loader, apiCallBack);
    }

    public void AddToCart(Activity context, String productID, String productDetailID, String quantity, CustomLoader loader, ApiCallBack apiCallBack) {
        enqueue(context, api().AddToCart(productID, productDetailID, quantity), loader, apiCallBack);
    }

    public void RemoveFromCart(Activity context, String id, CustomLoader loader, ApiCallBack apiCallBack) {
        enqueue(context, api().RemoveFromCart(id), loader, apiCallBack);
    }

    /**
     * A new Retrofit instance and Gson converter are built for every call; nothing is kept between
     * calls.
     */
    private EndPointInterface api() {
        return new Retrofit.Builder()
                .baseUrl(ApplicationConstant.INSTANCE.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(EndPointInterface.class);
    }

    private <T> void enqueue(Activity context, Call<T> call, CustomLoader loader, ApiCallBack apiCallBack) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The loader is dismissed before the callback runs, and only if it is showing, so
                // calls that never showed it are not affected.
                if (loader != null && loader.isShowing()) {
                    loader.dismiss();
                }
                // isSuccessful means a 2xx status; a 500, for example, leads to the generic error,
                // and the callback never runs.
                if (response.isSuccessful()) {
                    apiCallBack.onSucess(response.body());
                } else {
                    Error(context, context.getString(R.string.something_error));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (loader != null && loader.isShowing()) {
                    loader.dismiss();
                }
                // This covers no connection, timeouts and bodies Gson cannot parse, and all of
                // them show the same message, without the cause in t.
                Error(context, context.getString(R.string.something_error));
            }
        });
    }
}
