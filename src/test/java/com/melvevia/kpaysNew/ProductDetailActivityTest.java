/*
 * Robolectric tests of the product detail screen against the fresh stub server that ShopTestCase
 * starts for each test. Each test launches the activity with productId and productDetailId extras
 * and pumps the main looper through waitFor until the server's answers reach the views. It then
 * checks the shown product, the image dots, the toolbar's cart badge, the stored cart count and
 * error dialogs. The cart starts empty unless a test seeds it by calling server.addToCart
 * directly.
 */
package com.melvevia.kpaysNew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvevia.kpaysNew.Shopping.Activity.CartDetailActivity;
import com.melvevia.kpaysNew.Shopping.Activity.ProductDetailActivity;
import com.melvevia.kpaysNew.Util.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailActivityTest extends ShopTestCase {

    /**
     * Waits for two things: the price, which is filled only after the server answers, and the cart
     * badge, which badge() reports as null until the toolbar's cart item has its action view.
     */
    private ProductDetailActivity open(String productId, String productDetailId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productId", productId)
                .putExtra("productDetailId", productDetailId);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.p_price)).getText().length() > 0 && badge(activity) != null);
        return activity;
    }

    private static String text(ProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static TextView badge(ProductDetailActivity activity) {
        View cart = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_cart).getActionView();
        return cart == null ? null : cart.findViewById(R.id.cart_badge);
    }

    /**
     * Reads the cart count the app keeps in its shared preferences. It returns -1 when the key was
     * never written, as after a refused add.
     */
    private static int storedCartCount(Context context) {
        return context.getSharedPreferences(Preferences.PREF_NAME, Context.MODE_PRIVATE).getInt(context.getString(R.string.cart_count), -1);
    }

    @Test
    public void showsTheProduct() {
        ProductDetailActivity activity = open("1", "101");
        // The three figures agree: 500.0 MRP less 50.0 off gives the 450.0 price.
        assertEquals("₹ 450.0", text(activity, R.id.p_price));
        assertEquals("500.0", text(activity, R.id.p_mrp_price));
        // The MRP is drawn struck through, which shows as the STRIKE_THRU_TEXT_FLAG bit in its
        // paint flags.
        assertTrue((((TextView) activity.findViewById(R.id.p_mrp_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("50.0 off", text(activity, R.id.p_price_off));
        assertEquals("Available : 7", text(activity, R.id.p_total_quantity));
        assertEquals("Shipping Charge : ₹ 40", text(activity, R.id.tv_shipping_charge));
        // Name and description are WebViews, so their content is read from the shadow's last
        // loadDataWithBaseURL call; the description keeps its HTML markup.
        assertEquals("Nova X Phone", shadowOf((WebView) activity.findViewById(R.id.p_name)).getLastLoadDataWithBaseURL().data);
        assertEquals("<p><b>6.1 inch</b> screen, 128 GB storage</p>", shadowOf((WebView) activity.findViewById(R.id.p_description)).getLastLoadDataWithBaseURL().data);

        ViewPager pager = activity.findViewById(R.id.pager);
        LinearLayout dots = activity.findViewById(R.id.image_count);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        int primary = activity.getResources().getColor(R.color.colorPrimary);
        int grey = activity.getResources().getColor(R.color.grey);
        // Jumps to the second image without smooth scrolling. The wait then lets the page change
        // recolour the dots: the current one in colorPrimary, the other in grey.
        pager.setCurrentItem(1, false);
        waitFor(() -> ((TextView) dots.getChildAt(1)).getCurrentTextColor() == primary);
        assertEquals(grey, ((TextView) dots.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void withoutANetworkShowsTheNetworkError() {
        // With no active network, the test builds the activity itself instead of calling open(),
        // whose wait for a price would time out.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productId", "1")
                .putExtra("productDetailId", "101");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // A single idle runs the posted work so the error dialog appears. The empty price shows
        // that no product was loaded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.network_error_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("", text(activity, R.id.p_price));
    }

    @Test
    public void theBadgeCountsTheCartAndOpensIt() {
        // Seeds the fresh server's cart directly, bypassing the app, with two entries of
        // quantities 1 and 4.
        server.addToCart("1", "101", "1");
        server.addToCart("3", "301", "4");
        ProductDetailActivity activity = open("3", "301");
        waitFor(() -> badge(activity).getVisibility() == View.VISIBLE);
        // The badge counts cart entries, not units: two entries give "2", not 1 + 4 = 5.
        assertEquals("2", badge(activity).getText().toString());
        assertEquals("₹ 270.0", text(activity, R.id.p_price));

        ((View) badge(activity).getParent()).performClick();
        assertEquals(CartDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addsTheTypedQuantityToTheCart() {
        ProductDetailActivity activity = open("4", "401");
        // Each test gets a new server, so the cart starts empty and the badge is hidden.
        assertEquals(View.GONE, badge(activity).getVisibility());
        ((EditText) activity.findViewById(R.id.et_p_quantity)).setText("3");
        activity.findViewById(R.id.ll_addtocart).performClick();
        waitFor(() -> badge(activity).getVisibility() == View.VISIBLE);
        // The stub's AddToCart answers totalItem as the number of cart entries, here 1. The badge
        // shows it and the app stores it as the cart count, while the cart screen shows the typed
        // quantity 3.
        assertEquals("1", badge(activity).getText().toString());
        assertEquals(1, storedCartCount(activity));
        assertEquals("Qty: 3", firstCartQuantity());
    }

    @Test
    public void aRefusedAddShowsTheServersMessage() {
        ProductDetailActivity activity = open("4", "401");
        ((EditText) activity.findViewById(R.id.et_p_quantity)).setText("");
        activity.findViewById(R.id.ll_addtocart).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("Quantity must be a whole number above 0",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, badge(activity).getVisibility());
        assertEquals(-1, storedCartCount(activity));
    }
}
