package tagcloud2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.moxun.tagcloudlib.view.b_2;

/**
 * Every override returns zero or null, so this adapter reports no items, no weights and no views.
 */
public class TagCloudAdapter extends b_2 {
    @Override
    public int a() {
        return 0;
    }

    @Override
    public int b(int i8) {
        return 0;
    }

    @Override
    public View c(Context context, int i8, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void d(View view, int i8, float f8) {

    }
}
