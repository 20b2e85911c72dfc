package app.adapter.listener;

/**
 * A tap on the item at a position of a list that is not a BRVAH adapter.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
