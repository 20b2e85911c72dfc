package app.util;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Cell size of a post's image grid: a third of the screen width less the page margins, or two
 * thirds for a lone image.
 */
public final class NineGridSizeUtils {

    private NineGridSizeUtils() {
    }

    public static int getItemSize(List<?> images) {
        int cell = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f)) / 3;
        return images != null && images.size() == 1 ? cell * 2 : cell;
    }
}
