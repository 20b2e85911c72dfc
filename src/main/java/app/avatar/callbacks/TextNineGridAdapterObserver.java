/*
 * Feeds four LiveData values into the nine-grid text adapter, picked by kind: 0 sets the corner
 * radius, 1 sets the item list, 2 sets the text colour, and any other kind sets the background
 * colour.
 */
package app.avatar.callbacks;

import androidx.lifecycle.Observer;

import com.priderix.avatar.view.adapter.TextNineGridAdapter;

import java.util.List;

public final class TextNineGridAdapterObserver implements Observer {
    public final TextNineGridAdapter adapter ;
    public final int kind  ;

    @Override
    public final void onChanged(Object obj) {

        switch (this.kind) {
            case 0: {
                TextNineGridAdapter adp = this.adapter;
                // The value is unboxed into the adapter's float field, and every item is redrawn
                // because the radius applies to all of them.
                adp.cornerRadius = (Float) obj;
                adp.notifyDataSetChanged();
                return;
            }
            case 1: {
                TextNineGridAdapter adp = this.adapter;
                List list = (List) obj;
                // setList replaces the data, so no separate refresh is called here.
                adp.setList(list);
                return;
            }
            case 2: {
                TextNineGridAdapter adp = this.adapter;
               String  textColor = (String) obj;
                adp.textColor = textColor;
                // Colour changes apply to every cell, so the whole list is rebound.
                adp.notifyDataSetChanged();
                return;
            }
            default: {
                TextNineGridAdapter adp = this.adapter;
                String backgroundColor = (String) obj;
                adp.backgroundColor = backgroundColor;
                adp.notifyDataSetChanged();
                return;
            }
        }
    }

    public TextNineGridAdapterObserver(TextNineGridAdapter adp, int k) {
        this.kind = k;
        this.adapter = adp;
    }
}
