/*
 * Pairs each expression with an asset image path and a bracketed text token.
 */
package app.media

enum class Expression(val expressionImage: String, val expressionText: String) {
    HELLO("expression/1.png","[哈喽]"),
    PLEASE("expression/2.png","[拜托]"),
    CRY("expression/3.png","[哭哭]"),
    COOL("expression/4.png","[酷]"),
    SHOCK("expression/5.png","[惊]"),
    ANGRY("expression/6.png","[生气]"),
    LIKE("expression/7.png","[喜欢]"),
    CUTE("expression/8.png","[卖萌]")
}
