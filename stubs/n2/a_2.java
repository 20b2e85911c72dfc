// Stands in for BRVAH's GridSpanSizeLookup (minified name n2.a_2, method a); getSpanSize hands on to a.
package n2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

public interface a_2 extends GridSpanSizeLookup {
    int a(GridLayoutManager gridLayoutManager, int viewType, int position);

    @Override
    default int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return a(gridLayoutManager, viewType, position);
    }
}
