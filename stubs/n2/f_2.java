// Stands in for BRVAH's OnLoadMoreListener (minified name n2.f_2, method b); onLoadMore hands on to b.
package n2;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface f_2 extends OnLoadMoreListener {
    void b();

    @Override
    default void onLoadMore() {
        b();
    }
}
