package com.melvevia.kpaysNew;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvevia.kpaysNew.Shopping.Activity.CartDetailActivity;

import com.melvevia.kpaysNew.Util.ApplicationConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import shopstub.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stub shop server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer();
        ApplicationConstant.INSTANCE.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the server's answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the server's answer");
    }

    /** Opens the cart screen and reads the first entry's quantity. */
    protected static String firstCartQuantity() {
        CartDetailActivity cartScreen = Robolectric.buildActivity(CartDetailActivity.class).setup().get();
        RecyclerView cart = cartScreen.findViewById(R.id.recyclerView);
        waitFor(() -> row(cart, 0) != null);
        return ((TextView) row(cart, 0).findViewById(R.id.qtyTxt)).getText().toString();
    }

    /** The laid out row at position, or null while it is not there. */
    protected static View row(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
