/*
 * A TagsAdapter that reports no tags: getCount and getPopularity return 0, getView returns null,
 * and theme color changes leave views untouched.
 */
package tagcloud2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.moxun.tagcloudlib.view.TagsAdapter;

public class TagCloudAdapter extends TagsAdapter {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getPopularity(int i8) {
        return 0;
    }

    @Override
    public View getView(Context context, int i8, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onThemeColorChanged(View view, int i8, float f8) {

    }
}
