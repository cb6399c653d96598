/*
 * A screen whose onCreate only inflates activity_select_address; it has no fields, listeners or
 * data loading of its own.
 */
package com.melvevia.kpaysNew.Shopping;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvevia.kpaysNew.R;

public class SelectAddressActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
    }
}
