// Stands in for Glide's CircleCrop transformation (minified name q1.j_2).
package q1;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class j_2 extends CircleCrop {
}
