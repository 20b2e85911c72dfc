// Stand-in for the sticker operation listener of the sticker library com.xiaopo.flying:sticker
// (minified name a_2), which no registry serves: a(deleted), d(zoomed or rotated), e(touch
// finished), f(clicked), h(touched down); all do nothing unless overridden.
package com.xiaopo.flying.sticker;


public abstract class a_2 {
    public void a(Sticker sticker) {
    }

    public void d(Sticker sticker) {
    }

    public void e(Sticker sticker) {
    }

    public void f(Sticker sticker) {
    }

    public void h(Sticker sticker) {
    }
}
