// Stands in for the skeleton-screen library's RecyclerViewSkeletonScreen (ethanhua skeleton, not
// served): while shown, the list holds `count` rows of the placeholder layout; hide() puts the
// real adapter back. No shimmer is drawn.
package skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps the list between a fixed-count placeholder adapter and the real adapter; build() creates
 * the screen and shows it at once.
 */
public class LoadingView2 implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;

    LoadingView2(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        final int layout = builder.skeletonLayout;
        final int count = builder.count;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
        // The library freezes the list's layout while the skeleton shows, unless told not to; this
        // stub always unfreezes it.
        recyclerView.setLayoutFrozen(false);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        final RecyclerView recyclerView;
        RecyclerView.Adapter<?> adapter;
        /**
         * Shimmer, angle, animation, colour and duration are stored here but never read, whereas
         * the library uses them to animate each placeholder row.
         */
        boolean shimmer = true;
        int angle = 20;
        boolean animated = true;
        int count = 10;
        int shimmerColor;
        int skeletonLayout;
        int duration = 1000;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.shimmerColor = android.R.color.darker_gray;
        }

        public RecyclerView.Adapter<?> getAdapter() {
            return adapter;
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public boolean getShimmer() {
            return shimmer;
        }

        public void setShimmer(boolean shimmer) {
            this.shimmer = shimmer;
        }

        public int getAngle() {
            return angle;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Builder shimmerColor(int colorRes) {
            this.shimmerColor = colorRes;
            return this;
        }

        public int getSkeletonLayout() {
            return skeletonLayout;
        }

        public void setSkeletonLayout(int skeletonLayout) {
            this.skeletonLayout = skeletonLayout;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /** Builds the placeholder and shows it at once, as the library's show() does. */
        public LoadingView2 build() {
            LoadingView2 screen = new LoadingView2(this);
            screen.show();
            return screen;
        }
    }
}
