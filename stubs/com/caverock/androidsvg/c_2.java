// Stands in for androidsvg's RenderOptions (minified name com.caverock.androidsvg.c_2); c is viewPort.
package com.caverock.androidsvg;

public final class c_2 extends RenderOptions {
    public c_2 c(float minX, float minY, float width, float height) {
        viewPort(minX, minY, width, height);
        return this;
    }
}
