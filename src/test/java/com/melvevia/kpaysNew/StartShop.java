/*
 * Finds the launcher through the package manager's launch intent instead of naming a class, and
 * builds it with that same intent. It waits until both lists have loaded and their last rows are
 * laid out. It then prints the toolbar title, each drawer category, and each product's name, price
 * and MRP on a screen fixed at w360dp-h800dp.
 */
package com.melvevia.kpaysNew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host's part of the README's start command: starts the launcher that the manifest names, as
 * Android would, against the stub shop server, and prints what its screen shows.
 */
@Config(qualifiers = "w360dp-h800dp")
public class StartShop extends ShopTestCase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is null when the package has no launcher entry. asSubclass turns a
        // launcher class that is not an Activity into a ClassCastException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView products = activity.findViewById(R.id.productRecyclerView);
        RecyclerView drawer = activity.findViewById(R.id.drawerRecyclerView);
        // Waiting for the last position of each list matters because row() is null for a row not
        // laid out, and the print loops call findViewById on every row. A list longer than the
        // screen can lay out times out here instead of failing inside the loops.
        waitFor(() -> products.getAdapter().getItemCount() > 0 && drawer.getAdapter().getItemCount() > 0
                && row(products, products.getAdapter().getItemCount() - 1) != null
                && row(drawer, drawer.getAdapter().getItemCount() - 1) != null);

        // The server listens on a port the system picks, so the printed URL differs from run to
        // run.
        System.out.println("Launcher: " + launcher.getName() + " (stub shop at " + server.url() + ")");
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Drawer categories:");
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            System.out.println("  " + ((TextView) row(drawer, i).findViewById(R.id.categoryText)).getText());
        }
        System.out.println("Products:");
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            System.out.println("  " + ((TextView) row(products, i).findViewById(R.id.product_name)).getText()
                    + " | " + ((TextView) row(products, i).findViewById(R.id.product_price)).getText()
                    + " | " + ((TextView) row(products, i).findViewById(R.id.product_mrp_price)).getText());
        }
    }
}
