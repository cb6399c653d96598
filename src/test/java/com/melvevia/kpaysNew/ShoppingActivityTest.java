/*
 * Walks the shop's home screen against the stub server. The full product list and the drawer
 * categories load, a sub-category chosen from the drawer narrows the list, and tapping a product
 * opens its detail screen with its ids.
 */
package com.melvevia.kpaysNew;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvevia.kpaysNew.Shopping.Activity.ProductDetailActivity;
import com.melvevia.kpaysNew.Shopping.Activity.ShoppingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingActivityTest extends ShopTestCase {

    @Test
    public void listsTheCatalogAndFiltersBySubCategory() {
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R.id.productRecyclerView);
        RecyclerView drawer = activity.findViewById(R.id.drawerRecyclerView);
        // The wait covers both adapter counts (4 products, 3 categories) and the first product row
        // being laid out, since row() gives null until then.
        waitFor(() -> products.getAdapter().getItemCount() == 4 && drawer.getAdapter().getItemCount() == 3 && row(products, 0) != null);
        assertEquals("Nova X Phone", ((TextView) row(products, 0).findViewById(R.id.product_name)).getText().toString());
        assertEquals("Price : ₹450.0", ((TextView) row(products, 0).findViewById(R.id.product_price)).getText().toString());
        assertEquals("MRP : ₹500.0", ((TextView) row(products, 0).findViewById(R.id.product_mrp_price)).getText().toString());

        // Tapping the first category expands its sub-category list. The wait also needs that
        // list's second row to exist before the test can tap it.
        row(drawer, 0).performClick();
        waitFor(() -> row(drawer, 0).findViewById(R.id.sub_recyclerView).getVisibility() == View.VISIBLE
                && row((RecyclerView) row(drawer, 0).findViewById(R.id.sub_recyclerView), 1) != null);
        row((RecyclerView) row(drawer, 0).findViewById(R.id.sub_recyclerView), 1).performClick();
        // Given a subCategoryID, the stub's GetProducts keeps only products whose subCategoryID1
        // matches, leaving one here. Choosing it also collapses the drawer's sub-list back to
        // GONE.
        waitFor(() -> products.getAdapter().getItemCount() == 1 && row(products, 0) != null);
        assertEquals("Basic 100 Phone", ((TextView) row(products, 0).findViewById(R.id.product_name)).getText().toString());
        assertEquals("Price : ₹120.0", ((TextView) row(products, 0).findViewById(R.id.product_price)).getText().toString());
        assertEquals(View.GONE, row(drawer, 0).findViewById(R.id.sub_recyclerView).getVisibility());

        row(products, 0).performClick();
        // The product's ids travel as string extras: product 2 with detail 201.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("productId"));
        assertEquals("201", started.getStringExtra("productDetailId"));
    }
}
