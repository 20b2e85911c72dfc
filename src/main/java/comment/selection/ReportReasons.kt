/*
 * Lazily builds a fixed list of twelve Chinese category labels on first access.
 */
package comment.selection

object ReportReasons {
    val REASONS by lazy {
        listOf("冒充他人", "内容侵权", "色情低俗", "广告诈骗", "血腥暴力", "政治敏感", "攻击谩骂", "故意引战", "泄露信息", "违法违规", "青少年不宜", "其他问题")
    }
}
