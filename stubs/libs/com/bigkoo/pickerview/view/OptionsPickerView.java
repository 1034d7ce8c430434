// Stand-in for Android-PickerView (not served by the registry): only the members the app calls.
// The wheel is shown as a framework AlertDialog list (title, item text = toString(), the builder's
// text size and centre colour); picking item i dismisses it and calls
// onOptionsSelect(i, 0, 0, listView). Cancel dismisses without a call.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's wheels with a confirm button, tapping a row selects it at once. The
 * builder's submitColor and dividerColor are never read here.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final List<T> items = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        dialog = null;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        if (options.cancelColor != null && dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private AlertDialog createDialog() {
        Context context = options.context;
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                    if (options.textColorCenter != null) {
                        text.setTextColor(options.textColorCenter);
                    }
                }
                return view;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setAdapter(adapter, (d, which) -> {
                    d.dismiss();
                    if (options.listener != null) {
                        ListView list = ((AlertDialog) d).getListView();
                        options.listener.onOptionsSelect(which, 0, 0, list);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss());
        if (options.titleText != null) {
            builder.setTitle(options.titleText);
        }
        return builder.create();
    }
}
