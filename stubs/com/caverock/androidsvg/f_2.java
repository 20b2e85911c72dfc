// Stands in for androidsvg's SVGParser (minified name com.caverock.androidsvg.f_2); g is parse and hands on to SVGParser.
package com.caverock.androidsvg;

import java.io.InputStream;

public final class f_2 {
    public SVG g(InputStream is, boolean enableInternalEntities) throws SVGParseException {
        return new SVGParser().parse(is, enableInternalEntities);
    }
}
