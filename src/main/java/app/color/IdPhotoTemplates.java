/*
 * Defines two fixed PackageNameProvider entries, each built from two display strings, a package
 * name, four drawable ids and a float.
 */
package app.color;

import java.util.ArrayList;
import java.util.List;

import com.priderix.avatar.R;

import PackageInfos.PackageNameProvider;

public class IdPhotoTemplates {
    public static PackageNameProvider idPhotoTemplate = new PackageNameProvider(
            "证件照不求人",
            "电子证件照制作&寸照换底换装美颜",
            "com.examplestudio.idphoto",
            R.drawable.package_idphoto,
            R.drawable.banner_idphoto,
            R.drawable.ic_idphoto_1,
            R.drawable.ic_idphoto_2,
            0.91f);
    public static PackageNameProvider watermarkTemplate = new PackageNameProvider(
            "水印大师",
            "视频照片快速去水印和加水印",
            "com.examplestudio.watermark",
            R.drawable.package_watermark,
            R.drawable.banner_watermark,
            R.drawable.ic_watermark_1,
            R.drawable.ic_watermark_2,
            0.91f);
    /**
     * Starts empty with room for ten, and nothing here adds to it. Only the reference is final, so
     * entries can still be added.
     */
    public static final List<PackageNameProvider> templateList = new ArrayList<>(10);
}
