/*
 * Lays out the tag cloud of a TagCloudView. It sizes the sphere from the view bounds and builds
 * one TagCloudItem for each index below view.q.getCount(). It then places the items evenly over
 * the sphere and recomputes the weight range so colors blend across it. Finally it rotates and
 * projects the items and calls view.e().
 */
package tagcloud2;

import android.view.View;

import com.moxun.tagcloudlib.view.TagCloudView;

public class TagCloudLayoutTask implements Runnable {
    public final TagCloudView view;

    public TagCloudLayoutTask(TagCloudView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.e = (view.getRight() - view.getLeft()) / 2;
        view.f = (view.getBottom() - view.getTop()) / 2;
        // Example: a 400 by 300 view gives e 200 and f 150; with h of 0.5, g is 75 and the radius
        // becomes 75.
        view.g = Math.min(view.e * view.h, view.f * view.h) - 0;
        view.b.radius = (int) view.g;
        view.b.startColor = view.j;
        view.b.endColor = view.i;
        view.b.items.clear();
        view.removeAllViews();
        for (int i = 0; i < view.q.getCount(); i++) {
            final TagCloudItem item = new TagCloudItem();
            final int index = i;
            item.weight = view.q.getPopularity(i);
            // getView must return a non-null view, since hasOnClickListeners is called on it
            // below.
            View child = view.q.getView(view.getContext(), i, view);
            item.view = child;
            view.b.applyColor(item);
            // Random point on the sphere
            double p = Math.random() * Math.PI;
            double t = Math.random() * Math.PI * 2;

            item.position.x = (int) (view.b.radius * Math.cos(t) * Math.sin(p));
            item.position.y = (int) (view.b.radius * Math.sin(t) * Math.sin(p));
            item.position.z = (int) (view.b.radius * Math.cos(p));

            view.b.items.add(item);
            // updatePositions also sorts b's items by scale, so the indexes used later follow that
            // sorted order, not creation order.
            view.b.updatePositions();
            if (!child.hasOnClickListeners() && view.r != null) {
                child.setOnClickListener(new com.moxun.tagcloudlib.view.a_2(view, index));
            }
        }
        view.b.angleX = view.c;
        view.b.angleY = view.d;
        // Spread the items evenly over the sphere
        final int count = view.b.items.size();
        for (int i = 1; i < count + 1; i++) {
            // The z values are evenly spaced: with 4 items, p is acos(-0.75) for item 1 and
            // acos(0.75) for item 4, so on radius 75 their z truncates to -56 and 56.
            double p = Math.acos(-1 + (2 * i - 1.0) / count);
            double t = Math.sqrt(count * Math.PI) * p;
            view.b.items.get(i - 1).position.x = (int) (view.b.radius * Math.cos(t) * Math.sin(p));
            view.b.items.get(i - 1).position.y = (int) (view.b.radius * Math.sin(t) * Math.sin(p));
            view.b.items.get(i - 1).position.z = (int) (view.b.radius * Math.cos(p));
        }

        // The weight range is taken afresh from the current items.
        for (int i = 0; i < view.b.items.size(); i++) {
            int weight = view.b.items.get(i).weight;
            if (i == 0) {
                view.b.maxWeight = weight;
                view.b.minWeight = weight;
            }
            view.b.maxWeight = Math.max(view.b.maxWeight, weight);
            view.b.minWeight = Math.min(view.b.minWeight, weight);
        }
        // Colors are applied again because the first pass inside the creation loop used the weight
        // range left from before.
        for (TagCloudItem item : view.b.items) {
            view.b.applyColor(item);
        }

        view.b.updateAngles();
        view.b.updatePositions();
        view.e();
    }
}
