// Stands in for BRVAH's OnItemClickListener (minified name n2.d_2, method d); onItemClick hands on to d.
package n2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface d_2 extends OnItemClickListener {
    void d(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        d(adapter, view, position);
    }
}
