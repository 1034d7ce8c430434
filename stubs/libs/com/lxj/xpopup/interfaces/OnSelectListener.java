// Stand-in for XPopup (not served by the registry): only the members the app calls.
package com.lxj.xpopup.interfaces;

/** Called with the index and text of the list item the user picked. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
