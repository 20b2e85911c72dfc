/*
 * Provides a fixed catalog of sample users, each pairing an image path under gif_avatar with a
 * display name. The list is built on the first call to getAvatars, and every later call returns
 * that same instance. Callers receive it as a read-only List, so they cannot add, remove or
 * reorder entries through this reference. Entries keep the order written below.
 */
package app.avatar

import model.upload.UploadUser

object GifAvatarCatalog {

    /**
     * The default lazy mode synchronizes initialization, so concurrent first calls still build the
     * list only once.
     */
    private val avatarsLazy by lazy {
        // Paths run from 1.jpg to 52.jpg in order, so an entry's index is its file number minus
        // one. For example, index 0 is gif_avatar/1.jpg and index 51 is gif_avatar/52.jpg.
        listOf(
            UploadUser("gif_avatar/1.jpg", "比你可爱"),
            UploadUser("gif_avatar/2.jpg", "墨染锦年°"),
            UploadUser("gif_avatar/3.jpg", "菲羽凌曦"),
            UploadUser("gif_avatar/4.jpg", "酒笙清栀"),
            UploadUser("gif_avatar/5.jpg", "凉宁甜笑"),
            UploadUser("gif_avatar/6.jpg", "维持三分热"),
            UploadUser("gif_avatar/7.jpg", "蘸点软妹酱"),
            UploadUser("gif_avatar/8.jpg", "記柔刀"),
            UploadUser("gif_avatar/9.jpg", "☀紧扣指间"),
            UploadUser("gif_avatar/10.jpg", "刺骨的爱"),
            UploadUser("gif_avatar/11.jpg", "猫在裙边"),
            UploadUser("gif_avatar/12.jpg", "回忆の痛"),
            UploadUser("gif_avatar/13.jpg", "唠叨味"),
            UploadUser("gif_avatar/14.jpg", "三秒梦"),
            UploadUser("gif_avatar/15.jpg", "→不服输"),
            UploadUser("gif_avatar/16.jpg", "↘用奋斗去征服"),
            UploadUser("gif_avatar/17.jpg", "青春呼叫梦想"),
            UploadUser("gif_avatar/18.jpg", "森岛囚鹿"),
            UploadUser("gif_avatar/19.jpg", "寒冷暖色系"),
            UploadUser("gif_avatar/20.jpg", "我心飘扬"),
            UploadUser("gif_avatar/21.jpg", "满天飞雨"),
            UploadUser("gif_avatar/22.jpg", "妖瞳百魅"),
            UploadUser("gif_avatar/23.jpg", "懒得热情"),
            UploadUser("gif_avatar/24.jpg", "曾经善良过"),
            UploadUser("gif_avatar/25.jpg", "北有孤酒"),
            UploadUser("gif_avatar/26.jpg", "南葵思暖"),
            UploadUser("gif_avatar/27.jpg", "眼角桃花"),
            UploadUser("gif_avatar/28.jpg", "别跟我提曾经"),
            UploadUser("gif_avatar/29.jpg", "感情败类"),
            UploadUser("gif_avatar/30.jpg", "笑尽过往"),
            UploadUser("gif_avatar/31.jpg", "陌上花开"),
            UploadUser("gif_avatar/32.jpg", "月光照着月光"),
            UploadUser("gif_avatar/33.jpg", "山山而川"),
            UploadUser("gif_avatar/34.jpg", "山月"),
            UploadUser("gif_avatar/35.jpg", "小意温柔"),
            UploadUser("gif_avatar/36.jpg", "流行小当家"),
            UploadUser("gif_avatar/37.jpg", "流行浪漫"),
            UploadUser("gif_avatar/38.jpg", "每夜都好眠"),
            UploadUser("gif_avatar/39.jpg", "搬心"),
            UploadUser("gif_avatar/40.jpg", "懒睡猫"),
            UploadUser("gif_avatar/41.jpg", "漫山遍野"),
            UploadUser("gif_avatar/42.jpg", "行胜于言"),
            UploadUser("gif_avatar/43.jpg", "空气很颓废"),
            UploadUser("gif_avatar/44.jpg", "楼顶上的小斑鸠"),
            UploadUser("gif_avatar/45.jpg", "小蓝背心"),
            UploadUser("gif_avatar/46.jpg", "像风远去"),
            UploadUser("gif_avatar/47.jpg", "来杯波普甜酒"),
            UploadUser("gif_avatar/48.jpg", "山帽云☁"),
            UploadUser("gif_avatar/49.jpg", "挖了口夏天"),
            UploadUser("gif_avatar/50.jpg", "一罐芝士"),
            UploadUser("gif_avatar/51.jpg", "一罐米苏"),
            UploadUser("gif_avatar/52.jpg", "牛奶秋刀鱼")
        )
    }

    @JvmStatic
    fun getAvatars(): List<UploadUser> = avatarsLazy
}
