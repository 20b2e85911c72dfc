// Stands in for BRVAH's OnItemChildLongClickListener (minified name n2.c_2, method b); onItemChildLongClick hands on to b.
package n2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

public interface c_2 extends OnItemChildLongClickListener {
    boolean b(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        return b(adapter, view, position);
    }
}
