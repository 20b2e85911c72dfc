// Stands in for Glide's CenterCrop transformation (com.bumptech.glide.load.resource.bitmap
// .CenterCrop) under the name the code gives it.
package app.transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CenterCropTransform extends CenterCrop {
}
