/*
 * Lists the decorations, each constant pairing a code string with a Chinese display label, and has
 * an empty companion object.
 */
package com.priderix.avatar.feature.ui.animation.decorate

/**
 * decorateCode is not always the constant's name: FOX through PET use mixed case such as "Fox", so
 * matching a code against name() or an uppercased string misses those six constants.
 */
enum class DecorateType(val decorateCode: String, val decorateName: String) {

    LANTERN("LANTERN", "灯笼"),
    FIREWORK("FIREWORK", "烟花"),
    BUTTERFLY("BUTTERFLY", "蝶翼"),
    HALO("HALO", "炫彩心心"),

    FOX("Fox", "小狐狸"),
    FAN("Fan", "夏日祭"),
    SKR("Skr", "花事"),
    FISH("Fish", "水草与鱼"),
    BIRD("Bird", "鹤"),
    PET("Pet", "萌宠"),

    HEART("HEART", "爱心biu"),
    LOVE("LOVE", "LOVE "),
    LETTER("LETTER", "你的来信"),
    UNIVERSE("UNIVERSE", "宇宙漫步"),
    SUMMER("SUMMER", "浪漫一夏"),
    TIGER("TIGER", "虎嗅蔷薇"),
    RABBIT("RABBIT", "兔叽与花"),
    WHEAT("WHEAT", "麦穗"),
    DAILY("DAILY", "小日常"),
    SPROUT("SPROUT", "萌芽"),
    STAR("STAR", "星光"),
    LUCKY("LUCKY", "欧气满满");

    companion object
}
