// Stand-in for Android-PickerView (not served by the registry): only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picked index of each column (this stand-in has one column: options2 = options3 = 0). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
