// Stand-in for SVGAPlayer-Android (not served by the registry): only the members the app calls.
// A renderer's parsed animation; the app uses it as a type only (SVGACache), so it holds nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    public SVGAVideoEntity() {
    }
}
