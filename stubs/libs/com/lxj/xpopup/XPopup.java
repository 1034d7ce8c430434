// Stand-in for XPopup (not served by the registry): only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A list of {@code data} under {@code title}; picking an item calls {@code listener}. */
        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return new BottomListPopupView(context, title, data, listener);
        }
    }
}
