/*
 * Opens the filter and address screens with no shop server and checks that each shows its layout,
 * by reading the title text the layout begins with.
 */
package com.melvevia.kpaysNew;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.kpaysNew.Shopping.Activity.FilterProductActivity;
import com.melvevia.kpaysNew.Shopping.SelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the content frame's first child as the layout root and that root's first child as the
     * title. A root that is not a ViewGroup, or a first child that is not a TextView, fails with
     * ClassCastException rather than an assertion.
     */
    private static String title(Activity activity) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void filterAndAddressScreensShowTheirLayouts() {
        assertEquals("Filter Products", title(Robolectric.buildActivity(FilterProductActivity.class).setup().get()));
        assertEquals("Select Address", title(Robolectric.buildActivity(SelectAddressActivity.class).setup().get()));
    }
}
