// Stands in for androidsvg's SVGAndroidRenderer (minified name com.caverock.androidsvg.e_2); M is renderDocument.
package com.caverock.androidsvg;

import android.graphics.Canvas;

public final class e_2 {
    private final SVGAndroidRenderer renderer;

    public e_2(Canvas canvas, float defaultDPI) {
        renderer = new SVGAndroidRenderer(canvas, defaultDPI);
    }

    public void M(SVG document, RenderOptions renderOptions) {
        renderer.renderDocument(document, renderOptions);
    }
}
