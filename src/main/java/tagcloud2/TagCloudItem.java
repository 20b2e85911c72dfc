/*
 * Holds one tag's state in the 3D cloud: its sphere position, projected screen point, scale,
 * weight, color array and view; items sort by ascending scale.
 */
package tagcloud2;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import com.moxun.tagcloudlib.view.graphics.Point3DF;

public class TagCloudItem implements Comparable {
    public Point3DF position;
    public PointF screenPosition;

    public float[] color;

    public float scale;
    public int weight;

    public View view;

    public TagCloudItem(float x, float y, float z, float scale, int weight) {
        position = new Point3DF(x, y, z);
        screenPosition = new PointF(0, 0);
        // Four entries; TagCloudLayout.applyColor overwrites all of them, and updatePositions then
        // resets entry 0 from depth.
        color = new float[]{1, 0.5f, 0.5f, 0.5f};
        this.scale = scale;
        this.weight = weight;
    }

    public TagCloudItem() {
        this(0, 0, 0, 1, 0);
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return Float.compare(this.scale, ((TagCloudItem) o).scale);
    }
}
