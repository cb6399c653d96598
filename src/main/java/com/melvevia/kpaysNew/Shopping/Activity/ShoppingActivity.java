/*
 * Shows the shop's product list, with a drawer that lists the categories. onCreate first wires the
 * toolbar, the loader and both RecyclerViews. It then starts the menu call and an unfiltered
 * product call, which run side by side. Each callback refills, in place, the list its adapter was
 * built on and then notifies that adapter, so the activity and the adapters share the two lists.
 * Picking a sub-category in the drawer closes and collapses the drawer, then reloads the products
 * with that id as the filter.
 */
package com.melvevia.kpaysNew.Shopping.Activity;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.Adapter.DrawerListAdapter;
import com.melvevia.kpaysNew.Shopping.Adapter.ProductAdapter;
import com.melvevia.kpaysNew.Shopping.ApiRequest.GetShoppingMenu;
import com.melvevia.kpaysNew.Shopping.ApiRequest.Product;
import com.melvevia.kpaysNew.Shopping.ApiResponse.ShoppingResponseData;
import com.melvevia.kpaysNew.Util.UtilMethods;
import com.melvevia.kpaysNew.usefull.CustomLoader;

import java.util.ArrayList;

/**
 * The shop's start screen. It lists the products, and its drawer lists the categories; picking a
 * sub-category lists that sub-category's products.
 */
public class ShoppingActivity extends AppCompatActivity {

    /**
     * This is the list passed to ProductAdapter, so it is cleared and refilled rather than
     * reassigned.
     */
    ArrayList<Product> productList = new ArrayList<>();
    /**
     * This is the list handed to DrawerListAdapter; like productList, it is refilled in place.
     */
    ArrayList<GetShoppingMenu> menuList = new ArrayList<>();
    ProductAdapter productAdapter;
    DrawerListAdapter drawerListAdapter;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    CustomLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        // This must run before either API call, because both calls use loader and the adapters,
        // which stay null until this sets them.
        findViewById();
        getShoppingMenuApi();
        // A null filter asks for all products, not one sub-category.
        getProductsApi(null);
    }

    private void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        // The translucent full-screen theme makes the loader cover the screen while a call runs.
        loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        RecyclerView productRecyclerView = findViewById(R.id.productRecyclerView);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductAdapter(this, productList, loader);
        productRecyclerView.setAdapter(productAdapter);

        RecyclerView drawerRecyclerView = findViewById(R.id.drawerRecyclerView);
        drawerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        drawerListAdapter = new DrawerListAdapter(menuList, this);
        // The drawer is closed and collapsed before the reload, so the new product list is visible
        // when it arrives; the id goes unchanged into getProductsApi as the filter.
        drawerListAdapter.setOnSubListItemClickListener((parentPosition, childPosition, id, view) -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            drawerListAdapter.collapseList();
            getProductsApi(id);
        });
        drawerRecyclerView.setAdapter(drawerListAdapter);
    }

    void getShoppingMenuApi() {
        // When offline, only an error dialog appears, and the drawer keeps whatever menu it
        // already had.
        if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            UtilMethods.INSTANCE.GetShoppingMenu(this, loader, response -> {
                ShoppingResponseData data = (ShoppingResponseData) response;
                // A status of "1", compared without regard to case, counts as success; any other
                // status shows the server's msg, and a null body shows nothing.
                if (data != null && data.getStatuscode().equalsIgnoreCase("1")) {
                    menuList.clear();
                    menuList.addAll(data.getMenu());
                    drawerListAdapter.notifyDataSetChanged();
                } else if (data != null) {
                    UtilMethods.INSTANCE.Error(this, data.getMsg());
                }
            });
        } else {
            UtilMethods.INSTANCE.Error(this, getString(R.string.err_msg_network));
        }
    }

    /**
     * Lists the products of one sub-category, or all of them when subCategoryID is null.
     */
    void getProductsApi(String subCategoryID) {
        if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            // The loader is shown here; the enqueue step in UtilMethods dismisses it when an
            // answer or a failure arrives.
            loader.show();
            UtilMethods.INSTANCE.GetProducts(this, subCategoryID, loader, response -> {
                ShoppingResponseData data = (ShoppingResponseData) response;
                if (data != null && data.getStatuscode().equalsIgnoreCase("1")) {
                    // Clearing first makes a new sub-category's products replace the old list
                    // instead of being added to it.
                    productList.clear();
                    productList.addAll(data.getProducts());
                    productAdapter.notifyDataSetChanged();
                } else if (data != null) {
                    UtilMethods.INSTANCE.Error(this, data.getMsg());
                }
            });
        } else {
            UtilMethods.INSTANCE.Error(this, getString(R.string.err_msg_network));
        }
    }
}
