/*
 * Shows the user's cart in a list and lets them change quantities or remove items, and each change
 * is sent to the server through UtilMethods calls. onCreate sets up the views, starts the cart
 * fetch and then builds the adapter over the shared mCartOrderLists, which the fetch fills. A
 * quantity change edits the local row, posts it with AddToCart, and on success stores the server's
 * item total, sets the title and reloads the cart. A removal asks for confirmation, calls
 * RemoveFromCart, drops the row locally, updates the count and title, and reloads.
 */
package com.melvevia.kpaysNew.Shopping.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.Adapter.CartOrderListAdapter;
import com.melvevia.kpaysNew.Shopping.ApiRequest.CartDetail;
import com.melvevia.kpaysNew.Shopping.ApiResponse.CartResponseData;
import com.melvevia.kpaysNew.Shopping.ApiResponse.ShoppingResponseData;
import com.melvevia.kpaysNew.Util.CustomAlertDialog;
import com.melvevia.kpaysNew.Util.Preferences;
import com.melvevia.kpaysNew.Util.UtilMethods;
import com.melvevia.kpaysNew.usefull.CustomLoader;

import java.util.ArrayList;

public class CartDetailActivity extends AppCompatActivity {

    /**
     * The adapter is given this same list object, so every clear, addAll or remove here must be
     * followed by notifyDataSetChanged to keep the rows on screen in step.
     */
    ArrayList<CartDetail> mCartOrderLists = new ArrayList<>();
    CartOrderListAdapter mCartOrderListAdapter;
    private CustomAlertDialog mCustomAlertDialog;
    Toolbar toolbar;
    RecyclerView recyclerView;
    Preferences pref;
    CustomLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_detail);
        findViewById();
        getCartDetailApi();
        // QuantityUpdate.success receives the row position and the new quantity as a string.
        mCartOrderListAdapter = new CartOrderListAdapter(CartDetailActivity.this, mCartOrderLists,"Cart", new CartOrderListAdapter.QuantityUpdate() {
            @Override
            public void success(int pos,String quantity) {
                // The local row is edited and redrawn before the server call, so the new quantity
                // shows at once. On success, saveCartApi reloads the list from the server; on a
                // failure status the edited value stays.
                mCartOrderLists.get(pos).setQuantity(quantity);
                mCartOrderListAdapter.notifyDataSetChanged();
                saveCartApi(mCartOrderLists.get(pos).getProductID(),mCartOrderLists.get(pos).getProductDetailID(),quantity);
            }
        });
        recyclerView.setAdapter(mCartOrderListAdapter);
        mCartOrderListAdapter.setOnDeleteClickListener(new CartOrderListAdapter.DeleteClickListner() {
            @Override
            public void onItemClick(int position, View view) {
                // The position is captured when the delete is tapped and is used only if the user
                // confirms; the negative branch does nothing.
                mCustomAlertDialog.WarningWithCallBack("Are you sure you want to remove?", new CustomAlertDialog.DialogCallBack() {
                    @Override
                    public void onPositiveClick() {
                        CartRemoveApi(mCartOrderLists.get(position).getId(),position);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });
    }

    /**
     * This overload takes no parameters and builds pref, the toolbar with back navigation, the
     * dialog, the loader and the list layout. It must run before any API method, since those
     * methods use loader, pref and mCustomAlertDialog.
     */
    private void findViewById(){
        pref = new Preferences(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar that was just installed, so it is not null
        // here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCustomAlertDialog=new CustomAlertDialog(CartDetailActivity.this,true);
        loader=new CustomLoader(CartDetailActivity.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void getCartDetailApi(){
        // The list is emptied before the request, and the adapter told (it does not exist yet on
        // the first call). If the status is not "1" or the cart comes back empty, nothing is
        // added back.
        mCartOrderLists.clear();
        if (mCartOrderListAdapter != null) {
            mCartOrderListAdapter.notifyDataSetChanged();
        }
        // When offline, only the error is shown, and the list stays empty after the clear above.
        if(UtilMethods.INSTANCE.isNetworkAvialable(CartDetailActivity.this)) {
            try {
                UtilMethods.INSTANCE.CartDetail(CartDetailActivity.this, loader, new UtilMethods.ApiCallBack() {
                    @Override
                    public void onSucess(Object response) {
                        // The response is cast to CartResponseData; a null response leaves the
                        // list empty and shows no message.
                        CartResponseData mData = (CartResponseData) response;
                        if (mData!=null){
                            // The status code is compared to "1" without regard to case; any other
                            // value shows the server's message.
                            if (mData.getStatuscode().equalsIgnoreCase("1")) {
                                if (mData.getCartDetail()!=null && mData.getCartDetail().size()>0){
                                    mCartOrderLists.addAll(mData.getCartDetail());
                                    mCartOrderListAdapter.notifyDataSetChanged();
                                }
                            }else{
                                UtilMethods.INSTANCE.Error(CartDetailActivity.this,mData.getMsg());
                            }
                        }
                    }
                });
            }catch (Exception e){
                // This catch handles exceptions thrown while the request is being issued: it hides
                // the loader and shows a generic error.
                loader.dismiss();
                UtilMethods.INSTANCE.Error(CartDetailActivity.this,getString(R.string.something_error));
            }
        } else {
            UtilMethods.INSTANCE.Error(CartDetailActivity.this,getString(R.string.err_msg_network));
        }
    }

    void saveCartApi(String id,String productDetailID,String quantity){
        if(UtilMethods.INSTANCE.isNetworkAvialable(CartDetailActivity.this)) {
            // The loader cannot be cancelled by the back key or by a touch outside it, so it stays
            // up until the callback dismisses it.
            loader.show();
            loader.setCancelable(false);
            loader.setCanceledOnTouchOutside(false);
            UtilMethods.INSTANCE.AddToCart(CartDetailActivity.this,id,productDetailID,quantity,loader, new UtilMethods.ApiCallBack() {
                @Override
                public void onSucess(Object response) {
                    if(loader!=null && loader.isShowing()) {
                        loader.dismiss();
                    }
                    ShoppingResponseData data = (ShoppingResponseData) response;
                    if (data.getStatuscode().equalsIgnoreCase("1")) {
                        // cart_count stores the server's total item count. For example, a total of
                        // 3 sets the title to "Cart (3)", and the list is then fetched again.
                        pref.set(getString(R.string.cart_count), data.getTotalItem());
                        setTitle("Cart (" + data.getTotalItem() + ")");
                        getCartDetailApi();
                    }else{
                        UtilMethods.INSTANCE.Error(CartDetailActivity.this,data.getMsg());
                    }
                }
            });
        } else {
            UtilMethods.INSTANCE.Error(CartDetailActivity.this,getString(R.string.err_msg_network));
        }
    }

    /**
     * id is the row's cart entry id from getId(), and pos is its index in mCartOrderLists; when
     * the callback runs, pos must still point to that same row.
     */
    public void CartRemoveApi(String id, int pos){
        if(UtilMethods.INSTANCE.isNetworkAvialable(CartDetailActivity.this)) {
            UtilMethods.INSTANCE.RemoveFromCart(CartDetailActivity.this, id,loader, new UtilMethods.ApiCallBack() {
                @Override
                public void onSucess(Object response) {
                    CartResponseData mData = (CartResponseData) response;
                    if (mData!=null){
                        if (mData.getStatuscode().equalsIgnoreCase("1")) {
                            mCartOrderLists.remove(pos);
                            mCartOrderListAdapter.notifyDataSetChanged();
                            // The count is the number of entries left in the list.
                            pref.set(getString(R.string.cart_count), mCartOrderLists.size());
                            // For example, with 3 rows, removing the row at position 1 leaves 2,
                            // so cart_count becomes 2 and the title becomes "Cart (2)". Removing
                            // the last row sets the count to 0 and the title to plain "Cart".
                            if (mCartOrderLists.size() == 0) {
                                pref.set(getString(R.string.cart_count), 0);
                                setTitle("Cart");
                            } else {
                                setTitle("Cart (" + mCartOrderLists.size() + ")");
                            }
                            // The list is then cleared and refilled from the server, so the rows
                            // shown end up matching the server's cart.
                            getCartDetailApi();
                        } else {
                            // On a failure status the list is left as it is; the count and title
                            // are reset only when the list is already empty.
                            if (mCartOrderLists.size() == 0) {
                                pref.set(getString(R.string.cart_count), 0);
                                setTitle("Cart");
                            }
                            UtilMethods.INSTANCE.Error(CartDetailActivity.this, mData.getMsg());
                        }
                    }
                }
            });
        } else {
            UtilMethods.INSTANCE.Error(CartDetailActivity.this,getString(R.string.err_msg_network));
        }
    }
}
