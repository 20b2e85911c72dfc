// Stands in for the tag-cloud library's 3D point (com.moxun:tagcloudlib, not served), under the
// minified name n4.a_2: coordinates a, b, c.
package n4;

public class a_2 {
    public float a;
    public float b;
    public float c;

    public a_2(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
