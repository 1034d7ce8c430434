// Stand-in for SVGAPlayer-Android (not served by the registry): only the members the app calls.
// A renderer: here a plain View that draws nothing; it only lets the app's layouts and code run.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SVGAPlayer extends View {

    public SVGAPlayer(Context context) {
        super(context);
    }

    public SVGAPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
