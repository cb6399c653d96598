/*
 * Shows a Yes/No dialog with a message and calls onPositiveClick or onNegativeClick depending on
 * the button pressed. When cancelable is true, the back button can also close the dialog, and then
 * neither callback runs.
 */
package com.melvevia.kpaysNew.Util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to confirm a message and reports the answer.
 */
public class CustomAlertDialog {

    private final Context context;
    private final boolean cancelable;

    public CustomAlertDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    /**
     * callBack must not be null, because each button's lambda calls it without a check.
     */
    public void WarningWithCallBack(String message, DialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("Yes", (dialog, which) -> callBack.onPositiveClick())
                .setNegativeButton("No", (dialog, which) -> callBack.onNegativeClick())
                .show();
    }

    public interface DialogCallBack {
        void onPositiveClick();

        void onNegativeClick();
    }
}
