/*
 * Supplies the views of a list's load-more footer. The root is inflated from a layout, and the
 * loading, complete, failed and end views are found by ID inside the footer's holder.
 */
package app.ui.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.core.R;

import feature.loadmore.LoadMoreViewProvider;

public final class LoadMoreView extends LoadMoreViewProvider
{
    @Override
    public View getRootView(ViewGroup parent)
    {
        // parent only supplies layout parameters, and the view is returned unattached.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder)
    {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadCompleteView(BaseViewHolder holder)
    {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder)
    {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder)
    {
        return holder.findView(R.id.load_more_load_end_view);
    }
}
