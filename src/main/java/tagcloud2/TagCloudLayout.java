/*
 * Keeps the items of a 3D tag cloud. applyColor blends each item's color between the start and end
 * colors by weight. updateAngles caches the sines and cosines of angleX and angleY.
 * updatePositions rotates each position by those cached values, projects it with perspective and
 * sorts items by scale, so updateAngles must run first.
 */
package tagcloud2;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.moxun.tagcloudlib.view.graphics.Point3DF;

public class TagCloudLayout {
    public static final float[] DEFAULT_START_COLOR = new float[]{0.886f, 0.725f, 0.188f, 1};
    public static final float[] DEFAULT_END_COLOR = new float[]{0.3f, 0.3f, 0.3f, 1};

    public List<TagCloudItem> items = new ArrayList<>();

    public int radius = 3;

    public float[] startColor = DEFAULT_START_COLOR;
    public float[] endColor = DEFAULT_END_COLOR;

    public int maxWeight;
    public int minWeight;

    public float angleX = 0;
    public float angleY = 0;
    public float sinX, cosX, sinY, cosY, sinZ, cosZ;

    public float maxDepth;
    public float minDepth;

    public final void applyColor(TagCloudItem item) {
        int weight = item.weight;
        float colorPercent = 1.0f;

        if (minWeight != maxWeight) {
            // With minWeight 2, maxWeight 6 and weight 4 the percent is 0.5, so entry 1 becomes
            // 0.3*0.5 + 0.886*0.5 = 0.593; equal weights skip the division and take the end color.
            colorPercent = (weight - minWeight) / ((float) maxWeight - minWeight);
        }
        float[] newColor = new float[4];
        newColor[0] = 1;
        newColor[1] = endColor[0] * colorPercent + startColor[0] * (1 - colorPercent);
        newColor[2] = endColor[1] * colorPercent + startColor[1] * (1 - colorPercent);
        newColor[3] = endColor[2] * colorPercent + startColor[2] * (1 - colorPercent);
        System.arraycopy(newColor, 0, item.color, item.color.length - 3 - 1, 4);
    }

    public final void updateAngles() {
        this.sinX = (float) Math.sin(angleX * (Math.PI / 180));
        this.cosX = (float) Math.cos(angleX * (Math.PI / 180));
        this.sinY = (float) Math.sin(angleY * (Math.PI / 180));
        this.cosY = (float) Math.cos(angleY * (Math.PI / 180));
        // The z angle is fixed at 0, so sinZ is 0 and cosZ is 1, and the z rotation step leaves
        // points unchanged.
        this.sinZ = (float) Math.sin(0.0F * (Math.PI / 180));
        this.cosZ = (float) Math.cos(0.0F * (Math.PI / 180));
    }

    public final void updatePositions() {
        for (int i = 0; i < items.size(); i++) {
            TagCloudItem item = items.get(i);
            Point3DF point = item.position;

            float x1 = point.x;
            float y1 = point.y;
            float z1 = point.z;

            float t;
            // 处理x轴旋转
            t = cosX * y1 - sinX * z1;
            z1 = sinX * y1 + cosX * z1;
            y1 = t;
            // 处理y轴旋转
            t = cosY * x1 + sinY * z1;
            z1 = -sinY * x1 + cosY * z1;
            x1 = t;
            // 处理z轴旋转
            t = cosZ * x1 - sinZ * y1;
            y1 = sinZ * x1 + cosZ * y1;
            x1 = t;

            // Rotated coordinates are written back into the item, so each call rotates further
            // from the last result rather than from the starting point.
            point.x = x1;
            point.y = y1;
            point.z = z1;

            // With radius 3, z 0 gives d 6 and per 1, z 3 gives d 9 and per about 0.67, and z -3
            // gives d 3 and per 2.
            float d = radius * 2 + z1;
            float per = radius * 2 / 1.0f / d;//透视

            PointF screenPoint = item.screenPosition;
            screenPoint.x = (int) (per * x1);
            screenPoint.y = (int) (per * y1);
            item.scale = per;
            maxDepth = Math.max(maxDepth, d);
            minDepth = Math.min(minDepth, d);
            item.color[0] = 1.0f - (d - minDepth) / (maxDepth - minDepth);
        }
        Collections.sort(items);
    }
}
