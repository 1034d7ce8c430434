// Stand-in for XPopup (not served by the registry): only the members the app calls.
// The bottom list is shown as a framework AlertDialog with one item per entry; picking an item
// dismisses it and calls OnSelectListener.onSelect(position, text).
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView {

    private final Context context;
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;
    private AlertDialog dialog;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        this.context = context;
        this.title = title;
        this.data = data == null ? new String[0] : data.clone();
        this.listener = listener;
    }

    public BottomListPopupView show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(data, (d, which) -> {
                        d.dismiss();
                        if (listener != null) {
                            listener.onSelect(which, data[which]);
                        }
                    })
                    .create();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
