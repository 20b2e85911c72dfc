/*
 * Gson-mapped tree of portrait categories, where each category lists its portraits and nests
 * subcategories of the same type. Each portrait carries template URLs.
 */
package app.portrait.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ai写真分类
 */
data class CalleRixCategory(
    @SerializedName("categoryId")
    var categoryId: String,
    @SerializedName("categoryName")
    var categoryName: String?,
    @SerializedName("portraitList")
    var portraitList: List<Portrait>?,
    @SerializedName("subCategoryList")
    var subCategoryList: List<CalleRixCategory>?
) {
    /**
     * Portrait and its Template list are both Serializable, so a whole Portrait can be
     * Java-serialized. CalleRixRecord stores one per history row.
     */
    data class Portrait(
        @SerializedName("portraitId")
        var portraitId: Long,
        @SerializedName("portraitName")
        var portraitName: String?,
        @SerializedName("coverUrl")
        var coverUrl: String?,
        @SerializedName("templates")
        var templates: List<Template>?
    ) : Serializable

    /**
     * Kotlin callers that omit url get an empty string.
     */
    data class Template(
        @SerializedName("url")
        val url: String = ""
    ) : Serializable
}
