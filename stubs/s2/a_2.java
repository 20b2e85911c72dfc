// Stands in for the skeleton-screen library's RecyclerViewSkeletonScreen under its minified name
// s2.a_2 (ethanhua skeleton, not served); its Builder b_2 keeps the minified fields and hands on to
// skeleton.LoadingView2: a adapter, c shimmer, d count, e layout, g duration, h angle, i animated,
// a(int) shimmer colour, b() build and show.
package s2;

import androidx.recyclerview.widget.RecyclerView;

import skeleton.LoadingView2;

public final class a_2 {
    private a_2() {
    }

    public static final class b_2 {
        private final RecyclerView recyclerView;
        public RecyclerView.Adapter<?> a;
        public boolean c = true;
        public int d = 10;
        public int e;
        public int g = 1000;
        public int h = 20;
        public boolean i = true;
        private int color = android.R.color.darker_gray;

        public b_2(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public b_2 a(int colorRes) {
            color = colorRes;
            return this;
        }

        public com.ethanhua.skeleton.SkeletonScreen b() {
            LoadingView2.Builder builder = new LoadingView2.Builder(recyclerView);
            builder.setAdapter(a);
            builder.setShimmer(c);
            builder.setCount(d);
            builder.setSkeletonLayout(e);
            builder.setDuration(g);
            builder.setAngle(h);
            builder.setAnimated(i);
            builder.shimmerColor(color);
            final LoadingView2 screen = builder.build();
            return new com.ethanhua.skeleton.SkeletonScreen() {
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
