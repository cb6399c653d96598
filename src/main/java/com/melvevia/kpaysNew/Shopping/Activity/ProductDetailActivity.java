/*
 * Shows one product, looked up by the two ids in the launching intent, and lets the user add it to
 * the cart while a toolbar badge shows the cart count. onCreate binds the views, then starts two
 * independent requests: the product description fills the image pager, dot indicators, prices and
 * HTML text, and the cart detail sets the badge count. mCartItemCount is the shared count; any
 * update goes through cartUpdate so the badge redraws. The cart screen is always started for
 * result with CART_DELETE_REQUEST, and its reply can reset isInCart.
 */
package com.melvevia.kpaysNew.Shopping.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.Adapter.ProductPagerAdapter;
import com.melvevia.kpaysNew.Shopping.ApiRequest.CartDetail;
import com.melvevia.kpaysNew.Shopping.ApiResponse.CartResponseData;
import com.melvevia.kpaysNew.Shopping.ApiResponse.ShoppingResponseData;
import com.melvevia.kpaysNew.Util.Preferences;
import com.melvevia.kpaysNew.Util.UtilMethods;
import com.melvevia.kpaysNew.usefull.CustomLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    ProductPagerAdapter productPagerAdapter;
    ViewPager mViewPager;
    LinearLayout dotsLayout;
    CustomLoader loader;
    int mDotsCount;
    /**
     * One dot view per product image, rebuilt by setImage and indexed by pager position.
     */
    public static TextView[] mDotsText;
    TextView ll_addtocart, ll_addtowishlist;
    TextView p_price;
    TextView p_mrp_price;
    TextView p_price_off, tv_shipping_charge, p_total_quantity, textCartItemCount;
    WebView p_name, p_description;
    EditText et_p_quantity;
    double percentOff_price, selling_price;
/**
 * Set to "1" after a successful add and to "0" when the cart screen returns RESULT_OK; it has no
 * value before either happens.
 */
String isInCart;
    private Preferences pref;

    String productId, productDetailId;
    ArrayList<CartDetail> cartDetail = new ArrayList<>();

    /**
     * Comes from the add-to-cart response total or from the size of the fetched cart list,
     * whichever callback ran last.
     */
    int mCartItemCount = 0;
    private List<String> ImageList = new ArrayList<>();
    int CART_DELETE_REQUEST = 324;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Views and the loader must exist before the requests start, because both callbacks write
        // to them.
        getId();
        // The intent must carry extras with both ids; getExtras() returns null otherwise.
        productId = getIntent().getExtras().getString("productId");
        productDetailId = getIntent().getExtras().getString("productDetailId");
        Log.e("Details", productId + " ," + productDetailId);
        // The two requests are not ordered relative to each other, and getCartCount runs without
        // the network check HitApi makes.
        HitApi();
        getCartCount();

    }

    private void HitApi() {
        if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            loader.show();
            // The loader blocks input until the request ends.
            loader.setCancelable(false);
            loader.setCanceledOnTouchOutside(false);
            UtilMethods.INSTANCE.ProductDescription(this, productId, productDetailId, loader, new UtilMethods.ApiCallBack() {
                @Override
                public void onSucess(Object t) {
                    ShoppingResponseData data = (ShoppingResponseData) t;
                    if (data != null) {
                        ImageList = data.getFiles();
                        setImage(data.getFiles());
                        setData(data);
                    }
                }
            });

        } else {
            // Offline, nothing is requested and the screen keeps its layout defaults.
            UtilMethods.INSTANCE.NetworkError(this, getResources().getString(R.string.network_error_title), getResources().getString(R.string.network_error_message));

        }
    }


    private void getId()

    {
        // Preferences stores the cart count after a successful add.
        pref = new Preferences(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Full-screen translucent dialog used as the loading overlay for every request here.
        loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        mViewPager = findViewById(R.id.pager);
        dotsLayout = findViewById(R.id.image_count);
        p_price = findViewById(R.id.p_price);
        p_mrp_price = findViewById(R.id.p_mrp_price);

        p_price_off = findViewById(R.id.p_price_off);
        p_name = findViewById(R.id.p_name);
        p_description = findViewById(R.id.p_description);
        et_p_quantity = findViewById(R.id.et_p_quantity);
        p_total_quantity = findViewById(R.id.p_total_quantity);

        tv_shipping_charge = findViewById(R.id.tv_shipping_charge);
        ll_addtocart = findViewById(R.id.ll_addtocart);

        ll_addtowishlist = findViewById(R.id.ll_addtowishlist);

        ll_addtocart.setOnClickListener(this);
        ll_addtowishlist.setOnClickListener(this);

    }


    private void setImage(List<String> ImageList) {
        // A null or empty list leaves the pager without an adapter and adds no dots.
        if (ImageList != null && ImageList.size() > 0) {
            productPagerAdapter = new ProductPagerAdapter(ImageList, this);
            mViewPager.setAdapter(productPagerAdapter);
            // Keeping every page alive means swiping never reloads an image.
            mViewPager.setOffscreenPageLimit(productPagerAdapter.getCount());
            // One grey "." per page, so 3 images append 3 dots to dotsLayout.
            mDotsCount = mViewPager.getAdapter().getCount();
            mDotsText = new TextView[mDotsCount];
            for (int i = 0; i < mDotsCount; i++) {
                mDotsText[i] = new TextView(this);
                mDotsText[i].setText(".");
                mDotsText[i].setTextSize(50);
                mDotsText[i].setTypeface(null, Typeface.BOLD);
                mDotsText[i].setTextColor(getResources().getColor(R.color.grey));
                dotsLayout.addView(mDotsText[i]);

                // Assigned on every loop pass; each assignment replaces the last, leaving one
                // listener.
                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // Highlight the dot of the current page
                        for (int j = 0; j < mDotsCount; j++) {
                            mDotsText[j].setTextColor(getResources().getColor(R.color.grey));
                        }

                        mDotsText[i].setTextColor(getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    private void setData(ShoppingResponseData data) {
        // Example: mrp 500 and discount 50 give a selling price of 450.
        selling_price = (data.getMrp() - data.getDiscount());
        // With those numbers (500 − 450) × 100 / 100 = 50, the discount amount; the value is kept
        // in the field and not shown.
        percentOff_price = ((data.getMrp() - selling_price) * 100) / 100;
        p_price.setText(getResources().getString(R.string.rupiya) + " " + selling_price);
        p_mrp_price.setText(data.getMrp() + "");
        // Adds strike-through to the existing paint flags so the MRP reads as the crossed-out
        // price.
        p_mrp_price.setPaintFlags(p_mrp_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        p_price_off.setText(data.getDiscount() + " off");
        // Name and description arrive as HTML, loaded with no base URL.
        p_name.loadDataWithBaseURL(null, data.getProductName(), "text/html", "UTF-8", null);
        p_description.loadDataWithBaseURL(null, data.getDiscription(), "text/html", "UTF-8", null);
        p_total_quantity.setText("Available : " + data.getQuantity());
        tv_shipping_charge.setText("Shipping Charge : " + (getResources().getString(R.string.rupiya) + " " + data.getShippingCharges()));
    }

    @Override
    public void onClick(View view) {

        // Compares view identity; only the add-to-cart view triggers an action here.
        if (view == ll_addtocart) {
            saveCartApi(true);
        }
    }

    /**
     * With isFromAddCart true the item is always sent to the server; with false it goes straight
     * to the cart screen if already added, else adds first and then opens it.
     */
    void saveCartApi(boolean isFromAddCart) {

        if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            // Short-circuit: isInCart is read only when isFromAddCart is false.
            if (!isFromAddCart&&isInCart.equalsIgnoreCase("1")) {
                Intent mIntent = new Intent(this, CartDetailActivity.class);
                mIntent.putExtra("PRODUCT_ID", productId);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(mIntent, CART_DELETE_REQUEST);
            } else {
                loader.show();
                loader.setCancelable(false);
                loader.setCanceledOnTouchOutside(false);
                // The quantity is sent as the raw text of the field.
                UtilMethods.INSTANCE.AddToCart(this, productId, productDetailId, et_p_quantity.getText().toString(), loader, new UtilMethods.ApiCallBack() {
                    @Override
                    public void onSucess(Object t) {
                        // The callback dismisses the loader itself since the request shows it.
                        if (loader != null && loader.isShowing())
                            loader.dismiss();
                        ShoppingResponseData data = (ShoppingResponseData) t;
                        // Statuscode "1" marks success; any other code shows the server message.
                        if (data.getStatuscode().equalsIgnoreCase("1")) {
                            mCartItemCount = data.getTotalItem();
                            // The new total is persisted under the cart_count key and pushed to
                            // the badge.
                            pref.set(getString(R.string.cart_count), mCartItemCount);
                            cartUpdate(mCartItemCount);

                            // Lets a later non-add call skip the request and open the cart
                            // directly.
                            isInCart = "1";
                            if (!isFromAddCart) {
                                Intent mIntent = new Intent(ProductDetailActivity.this, CartDetailActivity.class);
                                mIntent.putExtra("PRODUCT_ID", productId);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivityForResult(mIntent, CART_DELETE_REQUEST);
                            }

                        } else {
                            UtilMethods.INSTANCE.Error(ProductDetailActivity.this, data.getMsg());
                        }

                    }
                });
            }
        } else {
            UtilMethods.INSTANCE.Error(this, getString(R.string.err_msg_network));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK reply from the cart screen resets isInCart to "0", so a later
        // saveCartApi(false) adds the item again instead of only opening the cart.
        if (requestCode == CART_DELETE_REQUEST) {
            if (resultCode == RESULT_OK) {
                isInCart = "0";
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cart, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_cart);

        // The cart item uses a custom action view, whose clicks do not reach onOptionsItemSelected
        // on their own, so the listener below forwards them.
        View actionView = MenuItemCompat.getActionView(menuItem);
        textCartItemCount = actionView.findViewById(R.id.cart_badge);

        // Draws any count fetched before the menu existed.
        setupBadge();

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    private void setupBadge() {

        // Null until the menu is inflated, so counts set earlier are only stored.
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                // Capped at 99, so 150 items shows "99"; zero hides the badge instead.
                textCartItemCount.setText(String.valueOf(Math.min(mCartItemCount, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void cartUpdate(int itemCount) {
        mCartItemCount = itemCount;
        setupBadge();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same launch as after an add, so the RESULT_OK reply is handled by onActivityResult
        // either way.
        if (item.getItemId() == R.id.action_cart) {
            Intent mIntent = new Intent(ProductDetailActivity.this, CartDetailActivity.class);
            mIntent.putExtra("PRODUCT_ID", productId);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(mIntent, CART_DELETE_REQUEST);
        }
        return super.onOptionsItemSelected(item);
    }

    void getCartCount() {
        // The loader is passed along but not shown here, so this request runs without a blocking
        // overlay.
        UtilMethods.INSTANCE.CartDetail(this, loader, new UtilMethods.ApiCallBack() {
            @Override
            public void onSucess(Object t) {
                CartResponseData data = (CartResponseData) t;
                if (data != null) {
                    if (data.getStatuscode().equalsIgnoreCase("1")) {
                        // Appends to the existing list; the badge counts cart entries (list size),
                        // not quantities.
                        cartDetail.addAll(data.getCartDetail());
                        mCartItemCount = cartDetail.size();
                        cartUpdate(mCartItemCount);

                    }
                }
            }
        });
    }

}
