// Stands in for BRVAH's OnItemChildClickListener (minified name n2.b_2, method e); onItemChildClick hands on to e.
package n2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public interface b_2 extends OnItemChildClickListener {
    void e(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        e(adapter, view, position);
    }
}
