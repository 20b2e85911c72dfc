/*
 * Declares Retrofit suspend GET calls without parameters that load the avatar feature's remote
 * data sets. Each path ends in .zip while each declared result is a typed list, so decoding
 * depends on the converter the Retrofit instance is built with.
 */
package app.network

import app.cp.IxvoVioCategory
import app.data.AvatarGifCategory
import app.data.GifSetCategory
import app.photoset.PhotoSet
import avatar.entity.AvatarMatchImage
import dictionary.AvatarPlanetDict
import retrofit2.http.GET

interface AvatarDataApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @GET("app2024/avatar/cp/data.zip")
    suspend fun fetchCpData(): List<IxvoVioCategory>

    @GET("app2024/avatar/setImage/category.zip")
    suspend fun fetchSetImageCategories(): List<String>

    @GET("app2024/avatar/setImage/data.zip")
    suspend fun fetchSetImageData(): List<PhotoSet>

    @GET("app2024/avatar/match_image/data.zip")
    suspend fun fetchMatchImageData(): List<AvatarMatchImage>

    @GET("app2024/avatar/planet_dict/data.zip")
    suspend fun fetchPlanetDictData(): List<AvatarPlanetDict>


    @GET("app2024/avatar/gif/data/v2.zip")
    suspend fun fetchGifData(): List<AvatarGifCategory>

    @GET("app2024/gif/setImage/data.zip")
    suspend fun fetchGifSetImageData(): List<GifSetCategory>

}
