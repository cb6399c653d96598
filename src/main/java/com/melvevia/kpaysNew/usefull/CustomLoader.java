package com.melvevia.kpaysNew.usefull;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress spinner shown while a call to the server runs.
 */
public class CustomLoader extends Dialog {

    public CustomLoader(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
    }
}
