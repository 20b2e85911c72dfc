// Stands in for the tag-cloud library's 3D point (com.moxun:tagcloudlib, not served),
// com.moxun.tagcloudlib.view.graphics.Point3DF: coordinates x, y, z.
package com.moxun.tagcloudlib.view.graphics;

public class Point3DF {
    public float x;
    public float y;
    public float z;

    public Point3DF(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
