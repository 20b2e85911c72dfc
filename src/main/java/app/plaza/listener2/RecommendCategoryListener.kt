/*
 * Routes a category tap on the recommend page. Two fixed category ids have their own destinations:
 * one starts an activity and the other follows a fixed deeplink. Every other category opens a
 * detail deeplink built from its id and name. Every branch then reaches the AvatarReportUtils
 * call, unless the activity start or the fixed deeplink throws.
 */
package app.plaza.listener2

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.avatar2.AvatarCategory
import com.priderix.avatar.core.repo.provider.AvatarReportUtils
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment
import com.priderix.avatar.feature.plaza.ui.view.CategoryView
import com.priderix.avatar.view.activity.AvatarSetActivity

/**
 * 推荐页面分类监听
 */
class RecommendCategoryListener(private val fragment: PlazaRecommendFragment) :
    CategoryView.OnCategoryClickListener {

    override fun onCategoryClick(category: AvatarCategory) {
        val categoryId = category.id
        val categoryTitle = category.categoryName
        when (categoryId) {
            478786494614605824L -> {
                val intent = Intent(fragment.context, AvatarSetActivity::class.java)
                fragment.startActivity(intent)
            }

            // 组图
            478787426698006528L -> {
                val deeplink = "avatar://belsavex/index"
                NavHostFragment.findNavController(fragment).navigate(Uri.parse(deeplink))
            }

            else -> {
                // Only this branch catches errors, such as a deeplink that matches no destination,
                // so a failure here still lets the report run.
                try {
                    // For id 12 and name Cats, the link ends in /index/12&Cats. The name is
                    // inserted unchanged.
                    val deeplink = "avatar://categoroyDetail/index/$categoryId&$categoryTitle"
                    NavHostFragment.findNavController(fragment).navigate(Uri.parse(deeplink))
                } catch (e: Exception) {
                    "initView: exception = $e"
                }
            }
        }
        AvatarReportUtils.reportCategoryClick(category)
    }
}
