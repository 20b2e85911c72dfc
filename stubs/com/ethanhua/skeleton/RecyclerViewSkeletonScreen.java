// Stands in for the skeleton-screen library's RecyclerViewSkeletonScreen (ethanhua skeleton, not
// served), com.ethanhua.skeleton.RecyclerViewSkeletonScreen; its Builder keeps the library's fields
// and hands on to skeleton.LoadingView2: mActualAdapter, mShimmer, mItemCount, mItemResID,
// mShimmerDuration, mShimmerAngle, mFrozen (handed on as LoadingView2's animated flag), color(int)
// the shimmer colour, show() builds and shows.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import skeleton.LoadingView2;

public final class RecyclerViewSkeletonScreen {
    private RecyclerViewSkeletonScreen() {
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        public RecyclerView.Adapter<?> mActualAdapter;
        public boolean mShimmer = true;
        public int mItemCount = 10;
        public int mItemResID;
        public int mShimmerDuration = 1000;
        public int mShimmerAngle = 20;
        public boolean mFrozen = true;
        private int color = android.R.color.darker_gray;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder color(int colorRes) {
            color = colorRes;
            return this;
        }

        public SkeletonScreen show() {
            LoadingView2.Builder builder = new LoadingView2.Builder(recyclerView);
            builder.setAdapter(mActualAdapter);
            builder.setShimmer(mShimmer);
            builder.setCount(mItemCount);
            builder.setSkeletonLayout(mItemResID);
            builder.setDuration(mShimmerDuration);
            builder.setAngle(mShimmerAngle);
            builder.setAnimated(mFrozen);
            builder.shimmerColor(color);
            final LoadingView2 screen = builder.build();
            return new SkeletonScreen() {
                @Override
                public void show() {
                    screen.show();
                }

                @Override
                public void hide() {
                    screen.hide();
                }
            };
        }
    }
}
