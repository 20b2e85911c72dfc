// Stand-in for the sticker operation listener of the sticker library com.xiaopo.flying:sticker
// (minified name a_2), which no registry serves: a(deleted), d(zoomed or rotated), e(touch
// finished), f(clicked), h(touched down); all do nothing unless overridden.
package com.xiaopo.flying.sticker;

import x9.f_2;

public abstract class a_2 {
    public void a(f_2 sticker) {
    }

    public void d(f_2 sticker) {
    }

    public void e(f_2 sticker) {
    }

    public void f(f_2 sticker) {
    }

    public void h(f_2 sticker) {
    }
}
