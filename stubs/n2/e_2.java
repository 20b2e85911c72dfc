// Stands in for BRVAH's OnItemDragListener (minified name n2.e_2): drag start is c, moving is b, end is a.
package n2;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public interface e_2 extends OnItemDragListener {
    void a(RecyclerView.ViewHolder viewHolder, int position);

    void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void c(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    default void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
        c(viewHolder, position);
    }

    @Override
    default void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        b(source, from, target, to);
    }

    @Override
    default void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        a(viewHolder, position);
    }
}
