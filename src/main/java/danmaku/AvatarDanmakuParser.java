package danmaku;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * The cache stuffer the image viewer's comment danmakus are drawn with: the library's plain text
 * drawing.
 */
public class AvatarDanmakuParser extends BaseCacheStuffer {
}
