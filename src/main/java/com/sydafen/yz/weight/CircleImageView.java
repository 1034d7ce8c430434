package com.sydafen.yz.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round image with a border, on the served hdodenhof CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    /**
     * The constructors only pass through, so XML attributes and styles behave as in the base
     * class.
     */
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
