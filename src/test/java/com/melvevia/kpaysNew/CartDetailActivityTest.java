/*
 * Robolectric tests of the cart screen, run against the server that ShopTestCase provides. Each
 * test first adds two entries to that server's cart, sets up the activity and waits for both rows.
 * Quantity changes go through row 0's popup: a listed entry is saved directly, while the entry at
 * position 5 opens a dialog for a typed quantity. In both cases the test checks the row text and
 * the server's cart. Other tests cover removal after confirmation along with the stored cart
 * count, a reload that fails, and opening a product screen from a row.
 */
package com.melvevia.kpaysNew;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvevia.kpaysNew.Shopping.Activity.CartDetailActivity;
import com.melvevia.kpaysNew.Shopping.Activity.ProductDetailActivity;
import com.melvevia.kpaysNew.Util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartDetailActivityTest extends ShopTestCase {

    private CartDetailActivity activity;
    private RecyclerView cart;

    /**
     * The entries must exist before setup, because the activity loads the cart as it starts;
     * waiting for row 1 makes sure both rows are laid out, not only counted.
     */
    @Before
    public void openCartWithTwoEntries() {
        // Row 0 later shows "Qty: 2", which matches the third argument here.
        server.addToCart("1", "101", "2");
        server.addToCart("2", "201", "3");
        activity = Robolectric.buildActivity(CartDetailActivity.class).setup().get();
        cart = activity.findViewById(R.id.recyclerView);
        waitFor(() -> cart.getAdapter().getItemCount() == 2 && row(cart, 1) != null);
    }

    private String text(int position, int id) {
        return ((TextView) row(cart, position).findViewById(id)).getText().toString();
    }

    /** Waits for the save that the loader shows, then checks the row and the server's cart. */
    private void waitForQuantity(String quantity) {
        // The loader is grabbed right away, while it is still the latest dialog; its closing then
        // marks the end of the save.
        Dialog loader = ShadowDialog.getLatestDialog();
        waitFor(() -> !loader.isShowing() && cart.getAdapter().getItemCount() == 2 && row(cart, 0) != null);
        assertEquals("Qty: " + quantity, text(0, R.id.qtyTxt));
        assertEquals("Qty: " + quantity, firstCartQuantity());
    }

    /** Opens row 0's quantity popup and taps the entry at position. */
    private void pickQuantity(int position, String expectedSelected) {
        row(cart, 0).findViewById(R.id.quantityView).performClick();
        // The popup is found as the application's latest PopupWindow, so this line must follow the
        // click directly.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        waitFor(() -> row(list, position) != null);
        // For the last entry, only that its text is not empty is checked.
        assertTrue(((TextView) row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.text)).getText().length() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView entry = row(list, i).findViewById(R.id.text);
            // Exactly the entries whose text equals expectedSelected must be selected; with a
            // quantity of 2, for example, only the "2" entry.
            assertEquals(entry.getText().toString().equals(expectedSelected), entry.isSelected());
        }
        row(list, position).performClick();
        // A tap must close the popup as well as apply the choice.
        assertFalse(popup.isShowing());
    }

    @Test
    public void listsTheCartEntries() {
        assertEquals("Nova X Phone", shadowOf((WebView) row(cart, 0).findViewById(R.id.tv_name)).getLastLoadDataWithBaseURL().data);
        assertEquals("<p><b>6.1 inch</b> screen, 128 GB storage</p>", shadowOf((WebView) row(cart, 0).findViewById(R.id.tv_description)).getLastLoadDataWithBaseURL().data);
        assertEquals("Qty: 2", text(0, R.id.qtyTxt));
        assertEquals("₹ 450.0", text(0, R.id.tv_orignal_price));
        assertEquals("MRP: ₹ 500.0", text(0, R.id.tv_mrp));
        assertTrue((((TextView) row(cart, 0).findViewById(R.id.tv_mrp)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("50", text(0, R.id.discount_label));
        assertEquals(View.VISIBLE, row(cart, 0).findViewById(R.id.deleteIcon).getVisibility());
        // the second entry has no discount: no MRP and no label
        assertEquals("₹ 120.0", text(1, R.id.tv_orignal_price));
        assertEquals(View.GONE, row(cart, 1).findViewById(R.id.tv_mrp).getVisibility());
        assertEquals(View.GONE, row(cart, 1).findViewById(R.id.discount_label).getVisibility());
    }

    @Test
    public void aPickedQuantityIsSavedAndShown() {
        // Position 2 is tapped while the quantity is 2, and "3" is expected to be saved, so the
        // entry at position 2 reads "3".
        pickQuantity(2, "2");
        waitForQuantity("3");
        // Changing a quantity updates the entry in place instead of adding a new one.
        assertEquals(2, cart.getAdapter().getItemCount());
    }

    @Test
    public void theLastEntryAsksForAQuantity() {
        pickQuantity(5, "2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.quantityEt);
        dialog.findViewById(R.id.submit).performClick();
        // An empty field is rejected with an error on the field itself, and the dialog stays open.
        assertEquals("Field can't be empty", field.getError().toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        // The popup is opened again because cancel closed the dialog while row 0 still showed 2.
        pickQuantity(5, "2");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantityEt)).setText("12");
        dialog.findViewById(R.id.submit).performClick();
        waitForQuantity("12");
    }

    @Test
    public void aQuantityTheServerRefusesLeavesTheCart() {
        pickQuantity(5, "2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantityEt)).setText("0");
        dialog.findViewById(R.id.submit).performClick();
        // "0" is not caught by the empty-field check; instead the screen shows an AlertDialog with
        // the message below.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Quantity must be a whole number above 0",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The server's first entry keeps its quantity of 2.
        assertEquals("Qty: 2", firstCartQuantity());
    }

    @Test
    public void removingAsksFirstThenRemovesTheEntry() {
        row(cart, 0).findViewById(R.id.deleteIcon).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to remove?", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        // "No" leaves the entry in place; idling the main looper runs any posted work before the
        // count is checked.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, cart.getAdapter().getItemCount());

        row(cart, 0).findViewById(R.id.deleteIcon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Removing row 0 moves the second entry to position 0, and the stored cart count drops
        // from 2 to 1.
        waitFor(() -> cart.getAdapter().getItemCount() == 1 && row(cart, 0) != null);
        assertEquals("Basic 100 Phone", shadowOf((WebView) row(cart, 0).findViewById(R.id.tv_name)).getLastLoadDataWithBaseURL().data);
        assertEquals(1, storedCartCount());

        row(cart, 0).findViewById(R.id.deleteIcon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the last removal the list is empty, and the stored count becomes 0 rather than
        // keeping its old value.
        waitFor(() -> cart.getAdapter().getItemCount() == 0 && row(cart, 0) == null);
        assertEquals(0, storedCartCount());
    }

    private int storedCartCount() {
        // A default of -1 tells a count that was never written apart from a stored 0.
        return activity.getSharedPreferences(Preferences.PREF_NAME, Context.MODE_PRIVATE).getInt(activity.getString(R.string.cart_count), -1);
    }

    @Test
    public void aReloadThatFailsLeavesNoStaleRows() {
        // With the server stopped, the reload fails; the rows must be gone right after the call,
        // before any answer, and none may come back once the error dialog shows.
        server.stop();
        activity.getCartDetailApi();
        assertNull(row(cart, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(0, cart.getChildCount());
    }

    @Test
    public void aRowOpensItsProductScreen() {
        // Tapping row 1 starts ProductDetailActivity; that activity is then built from the same
        // intent, and its price must match the row's "₹ 120.0".
        row(cart, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, started).setup().get();
        TextView price = product.findViewById(R.id.p_price);
        // The price arrives from a call to the server, so the test waits for the text to be
        // filled.
        waitFor(() -> price.getText().length() > 0);
        assertEquals("₹ 120.0", price.getText().toString());
    }
}
