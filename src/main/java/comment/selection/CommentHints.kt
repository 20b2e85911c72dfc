/*
 * Holds five fixed Chinese prompt strings in a shared singleton array.
 */
package comment.selection

object CommentHints {
    val HINTS = arrayOf("说点什么吧，给懂你的人看...","来分享你的的想法和感受叭～","，今天值得记录的小事...","写下这一刻的心情...","和而不同，天涯共此时...")
}
