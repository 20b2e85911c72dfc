/*
 * Gson-mapped request body giving an upload's content type, extension and optional hash.
 */
package app.portrait.model

import com.google.gson.annotations.SerializedName

data class GetTokenDTO(
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("hashCode")
    val hashCode: String?,
    @SerializedName("extension")
    val extension: String
)
