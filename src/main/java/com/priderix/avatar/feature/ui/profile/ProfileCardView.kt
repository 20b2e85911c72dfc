/*
 * Shows a user's profile card: avatar, name, signature, sex icon, zodiac, user code, follower and
 * following counts, and a card background that is either a solid color or an asset image, both
 * with 5 dp rounded corners. Callers fill it with setUserProfile and setFollowStats, or piece by
 * piece with the color, decoration and avatar setters. Every background setter loads into the same
 * image view, so the last load wins. Text turns white only for two decoration types and is black
 * otherwise. Taps go through ProfileCardClickListener objects that receive this view and an
 * integer code, and the callbacks sit in public nullable fields until their setters run.
 */
package com.priderix.avatar.feature.ui.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import profile.click.ProfileCardClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewUserProfileCardBinding
import app.decor.ColorTheme
import app.decor.DecorateType
import app.avatar2.AvatarUserFollow
import app.avatar2.AvatarUserProfile
import options.CornerTransformOptions
import app.session.UserManager
import transformation.RoundedCornersTransform

class ProfileCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Exposed as a plain Java field so callers can reach the inflated views directly, and assigned
    // once in init.
    @JvmField
    val binding: ViewUserProfileCardBinding


    // Each callback field stays null until its setter is called, and a later setter call replaces
    // the earlier lambda.
    @JvmField
    var onViewFansListener: (() -> Unit)? = null
    @JvmField
    var onViewFollowListener: (() -> Unit)? = null
    @JvmField
    var onEditUserInfoListener: (() -> Unit)? = null
    @JvmField
    var onLoginListener: (() -> Unit)? = null
    @JvmField
    var onViewHeadImageListener: (() -> Unit)? = null

    init {
        // Inflates without attaching and then adds the root by hand, so binding is bound to this
        // layout's single child.
        val root: View = LayoutInflater.from(context).inflate(R.layout.view_user_profile_card, this, false)
        addView(root)
        binding = ViewUserProfileCardBinding.bind(root)
        // Lets child views draw past this layout's bounds instead of being clipped.
        clipChildren = false

        // Gives the login icon a handler with code 5 before any profile is set, and setUserProfile
        // later replaces it with one using code 4.
        binding.ivLogin.setOnClickListener(ProfileCardClickListener(this, 5))
    }

    fun setEditIconVisible(editable: Boolean) {
        if (editable) {
            binding.ivEditName.visibility = View.VISIBLE
        } else {
            binding.ivEditName.visibility = View.GONE
        }
    }

    // Shows list sizes only, so 3 followers and 12 followings display as "3" and "12".
    fun setFollowStats(follow: AvatarUserFollow) {

        val fansList = follow.followers
        binding.tvFansCount.text = fansList.size.toString()


        val followList = follow.followings
        binding.tvFollowCount.text = followList.size.toString()

    }

    /**
     * 设置文本颜色
     */
    fun applyTextColor(isWhite: Boolean) {
        //设置文本颜色
        if (isWhite) {
            // The white branch also tints the edit icon white, while the black branch clears the
            // tint so the icon shows its own colors.
            binding.tvFans.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvFansCount.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvFollow.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvFollowCount.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvUserCode.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvUserName.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvIntroduction.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivEditName.setColorFilter(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvFans.setTextColor(Color.parseColor("#000000"))
            binding.tvFansCount.setTextColor(Color.parseColor("#000000"))
            binding.tvFollow.setTextColor(Color.parseColor("#000000"))
            binding.tvFollowCount.setTextColor(Color.parseColor("#000000"))
            binding.tvUserCode.setTextColor(Color.parseColor("#000000"))
            binding.tvUserName.setTextColor(Color.parseColor("#000000"))
            binding.tvIntroduction.setTextColor(Color.parseColor("#000000"))
            binding.ivEditName.clearColorFilter()
        }
    }


    fun setAvatarDecorate(decorate: String?) {

        // Takes the name, VIP flag and official flag from UserManager's logged-in user rather than
        // from any profile given to setUserProfile, and official falls back to false when there is
        // no user or no profile.
        binding.avatarView.setHeadImage(
            UserManager.getDisplayName(),
            decorate,
            UserManager.isVip(),
            UserManager.getLoginUser()?.avatarUserProfile?.isOfficial ?: false
        )
    }

    // Each setter stores the lambda in the matching public field and overwrites any earlier one.
    fun setOnEditUserInfoListener(listener: () -> Unit) {
        this.onEditUserInfoListener = listener
    }

    fun setOnLoginListener(listener: () -> Unit) {
        onLoginListener = listener
    }

    fun setOnViewFansListener(listener: () -> Unit) {
        onViewFansListener = listener
    }

    fun setOnViewFollowListener(listener: () -> Unit) {
        onViewFollowListener = listener
    }


    fun setOnViewHeadImageListener(listener: () -> Unit) {
        onViewHeadImageListener = listener
    }

    /**
     * 设置名片背景颜色
     */
    fun setProfileCardColor(color: String?) {
        //设置文本颜色为黑色
        applyTextColor(false)
        // Text is forced to black first, and a null or empty color falls back to the theme white.
        // Any other string goes to Color.parseColor, which throws IllegalArgumentException if it
        // is not a valid color.
        if (color.isNullOrEmpty()) {
            // dp2px turns the 5 dp corner radius into pixels, for example 15 px at a density of 3.
            Glide.with(binding.ivCardColor)
                .load(ColorDrawable(Color.parseColor(ColorTheme.WHITE.color)))
                .apply(CornerTransformOptions.create(RoundedCornersTransform(ConvertUtils.dp2px(5f))))
                .into(binding.ivCardColor)
        } else {
            Glide.with(binding.ivCardColor)
                .load(ColorDrawable(Color.parseColor(color)))
                .apply(CornerTransformOptions.create(RoundedCornersTransform(ConvertUtils.dp2px(5f))))
                .into(binding.ivCardColor)
        }
    }

    /**
     * 设置名片背景装饰
     * @param cardDecorate 卡片背景装饰图片
     */
    fun setProfileCardDecorate(cardDecorate: String) {
        //设置图片背景
        Glide.with(binding.ivCardColor)
            .load("file:///android_asset/" + cardDecorate)
            .apply(CornerTransformOptions.create(RoundedCornersTransform(ConvertUtils.dp2px(5f))))
            .into(binding.ivCardColor)
        //设置文本颜色为白色
        applyTextColor(cardDecorate == DecorateType.BLUE_STAR.decorateImage ||
                cardDecorate == DecorateType.STAR_RIVAL.decorateImage)
    }


    /**
     * 设置用户信息，包括用户昵称
     */
    fun setUserProfile(userProfile: AvatarUserProfile) {
        // Switches the card to its logged-in state, and the end of this method attaches click
        // codes 0 to 4 to the avatar, edit icon, follow, fans and login views.
        binding.ivLogin.visibility = View.GONE
        binding.tvPleaseLogin.visibility = View.GONE
        binding.groupUserInfo.visibility = View.VISIBLE

        //设置头像
        binding.avatarView.setHeadImage(
            userProfile.headImage,
            userProfile.avatarDecorate,
            userProfile.isVip ?: false,
            userProfile.isOfficial ?: false
        )

        //设置名片背景
        val cardColor = userProfile.cardColor
        // An empty color leaves whatever background was loaded before.
        if (!cardColor.isNullOrEmpty()) {
            Glide.with(binding.ivCardColor)
                .load(ColorDrawable(Color.parseColor(cardColor)))
                .apply(CornerTransformOptions.create(RoundedCornersTransform(ConvertUtils.dp2px(5f))))
                .into(binding.ivCardColor)
        }
        //设置名片背景img
        val cardDecorate = userProfile.cardDecorate
        // The decoration loads after the color, and Glide cancels the earlier request on the same
        // target, so the decoration wins when both are set.
        if (!cardDecorate.isNullOrEmpty()) {
            //设置图片背景
            val decorateType = DecorateType.fromCode(cardDecorate)
            // An unknown code loads no image, but the text color is still applied: white when the
            // code equals the decorateCode of STAR_RIVAL or BLUE_STAR, black otherwise.
            if (decorateType != null) {
                Glide.with(binding.ivCardColor)
                    .load("file:///android_asset/" + decorateType.decorateImage)
                    .apply(CornerTransformOptions.create(RoundedCornersTransform(ConvertUtils.dp2px(5f))))
                    .into(binding.ivCardColor)
            }
            //设置文本颜色为白色
            applyTextColor(cardDecorate == DecorateType.STAR_RIVAL.decorateCode  || cardDecorate == DecorateType.BLUE_STAR.decorateCode)
        }

        //设置用户姓名
        val nickname = userProfile.nickname
        // An empty nickname leaves the previous name and the edit icon's visibility as they were.
        if (!TextUtils.isEmpty(nickname)) {
            binding.tvUserName.text = nickname
            binding.ivEditName.visibility = View.VISIBLE
        }

        val signature = userProfile.signature
        // A null or empty signature shows a placeholder string resource instead.
        binding.tvIntroduction.text =
            if (signature.isNullOrEmpty()) context.getString(R.string.fragment_mine_tv_introduction) else signature
        binding.tvIntroduction.visibility = View.VISIBLE

        //设置性别
        val sex = if ("girl" == userProfile.sex) {
            // Only the exact string "girl" picks this icon, and null or any other value gets the
            // boy icon.
            R.drawable.mine_girl
        } else {
            R.drawable.mine_boy
        }
        binding.ivSex.setImageResource(sex)

        //设置星座
        if (!userProfile.zodiac.isNullOrEmpty()) {
            // An empty zodiac does not touch tvZodiac, so a value shown by an earlier call stays
            // visible.
            binding.tvZodiac.visibility = View.VISIBLE
            binding.tvZodiac.text = userProfile.zodiac
        }

        //设置id
        binding.tvUserCode.text =
            context.getString(R.string.fragment_mine_user_code, userProfile.userCode)


        //设置头像跳转
        binding.avatarView.setOnClickListener(ProfileCardClickListener(this, 0))

        //设置修改跳转
        binding.ivEditName.setOnClickListener(ProfileCardClickListener(this, 1))

        //设置关注
        binding.constraintFollow.setOnClickListener(ProfileCardClickListener(this, 2))

        //设置粉丝
        binding.constraintFans.setOnClickListener(ProfileCardClickListener(this, 3))

        //设置登录
        binding.ivLogin.setOnClickListener(ProfileCardClickListener(this, 4))

    }

}
