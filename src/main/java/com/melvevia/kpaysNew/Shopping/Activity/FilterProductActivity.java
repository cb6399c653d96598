/*
 * A screen whose onCreate only inflates activity_filter_product; it has no fields, listeners or
 * data loading of its own.
 */
package com.melvevia.kpaysNew.Shopping.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvevia.kpaysNew.R;

public class FilterProductActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_product);
    }
}
