/*
 * Renders a circular avatar from an image URL with one of three looks chosen in setHeadImage. A
 * decorateCode that matches a DecorateType stacks an animated decoration view over the layout;
 * otherwise the VIP badge and border are shown or hidden. The official badge and border are
 * applied last and hold in either case. setAvatarScale sizes the avatar as a fraction of the root
 * layout through ConstraintSet, and each state picks its own fraction. The view can be reused,
 * because every setHeadImage call first removes the decoration left by the previous call.
 */
package com.priderix.avatar.feature.ui.animation.decorate

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewDecorateAvatarBinding

@SuppressLint("CustomViewStyleable")
class AvatarDecorateView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyle: Int = 0
) : android.widget.FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attach set to true, so the layout's root is already a child of this view when
     * the constructor finishes.
     */
    @JvmField
    val binding = ViewDecorateAvatarBinding.inflate(
        android.view.LayoutInflater.from(context), this, true
    )

    fun setAvatarScale(scale: Float) {
        // Copies the root's current constraints, changes only the avatar's percent width and
        // height, and writes them back. For example, scale 0.85 makes the avatar 85% of the root
        // in each dimension.
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.constrainPercentHeight(binding.ivAvatarRound.id, scale)
        constraintSet.constrainPercentWidth(binding.ivAvatarRound.id, scale)
        constraintSet.applyTo(binding.root)
    }

    /**
     * @param isVip 是不是身份会员
     * @param isOfficial 是不是官方
     * */
    fun setHeadImage(
        headImage: String?,
        decorateCode: String?,
        isVip: Boolean,
        isOfficial: Boolean
    ) {
        // Removes decorations added by an earlier call. Every decoration is a FrameLayout, so the
        // inflated root survives only as long as it is not a FrameLayout itself. The loop counts
        // down so that each removal does not shift indexes still to be visited.
        val childCount = this.childCount
        if (childCount > 0) {
            for (index in childCount - 1 downTo 0) {
                val child = this.getChildAt(index)
                if (child is android.widget.FrameLayout) {
                    this.removeView(child)
                }
            }
        }

        // A null or unknown decorateCode gives null and takes the badge branch. If two constants
        // share a code, the first one in declaration order wins.
        val decorateType: com.priderix.avatar.feature.ui.animation.decorate.DecorateType? =
            com.priderix.avatar.feature.ui.animation.decorate.DecorateType.values()
                .firstOrNull { it.decorateCode == decorateCode }
        if (decorateType != null) {
            // A decoration hides all badges and sets 85% first, so any arm that needs another size
            // calls setAvatarScale after this and overrides it.
            binding.ivIsPremium.visibility = GONE
            binding.ivAvatarBorder.visibility = GONE
            binding.ivOfficial.visibility = GONE
            setAvatarScale(85F / 100)

            // This when is an expression over an enum with no else branch, so adding a
            // DecorateType constant fails to compile until an arm is added here.
            val viewExternal: android.widget.FrameLayout = when (decorateType) {
                DecorateType.FOX -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFoxView(
                        context
                    )
                }

                DecorateType.FAN -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFanView(
                        context
                    )
                }

                DecorateType.SKR -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSkrView(
                        context
                    )
                }

                DecorateType.FISH -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFishView(
                        context
                    )
                }

                DecorateType.BIRD -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateBirdView(
                        context
                    )
                }

                DecorateType.PET -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecoratePetView(
                        context
                    )
                }

                DecorateType.HEART -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateHeartView(
                        context
                    )
                }

                DecorateType.LOVE -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLoveView(
                        context
                    )
                }

                DecorateType.LETTER -> {
                    // The letter decoration shrinks the avatar to 75%, replacing the 85% set
                    // above.
                    setAvatarScale(75F / 100)
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLetterView(
                        context
                    )
                }

                DecorateType.UNIVERSE -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateUniverseView(
                        context
                    )
                }

                DecorateType.SUMMER -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSummerView(
                        context
                    )
                }

                DecorateType.TIGER -> {
                    // The tiger decoration overrides the scale to 70%.
                    setAvatarScale(70F / 100)
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateTigerView(
                        context
                    )
                }

                DecorateType.RABBIT -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateRabbitView(
                        context
                    )
                }

                DecorateType.WHEAT -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateWheatView(
                        context
                    )
                }

                DecorateType.DAILY -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateDailyView(
                        context
                    )
                }

                DecorateType.SPROUT -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSproutView(
                        context
                    )
                }

                DecorateType.STAR -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateStarView(
                        context
                    )
                }

                DecorateType.LUCKY -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLuckyView(
                        context
                    )
                }

                DecorateType.LANTERN -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLanternView(
                        context
                    )
                }

                DecorateType.FIREWORK -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFireworkView(
                        context
                    )
                }

                DecorateType.BUTTERFLY -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateButterflyView(
                        context
                    )
                }

                DecorateType.HALO -> {
                    com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateHaloView(
                        context
                    )
                }
            }

            // Added after the inflated root, so the decoration draws above the avatar and fills
            // this whole view.
            this.addView(
                viewExternal,
                android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } else {

            // Without a decoration, a VIP gets the badge and the VIP border at 85% size, and a
            // non-VIP gets the avatar at full size with neither.
            if (isVip) {
                setAvatarScale(85F / 100)
                binding.ivIsPremium.visibility = android.view.View.VISIBLE
                binding.ivAvatarBorder.setBackgroundResource(R.drawable.shape_avatar_vip_border)
                binding.ivAvatarBorder.visibility = android.view.View.VISIBLE
            } else {
                setAvatarScale(1F)
                binding.ivIsPremium.visibility = android.view.View.GONE
                binding.ivAvatarBorder.visibility = android.view.View.GONE
            }
        }

        // Runs after both branches. An official account gets the official border background and
        // loses the premium badge, even when a decoration hid the border above.
        binding.ivOfficial.visibility = if (isOfficial) {
            binding.ivAvatarBorder.setBackgroundResource(R.drawable.shape_avatar_official_border)
            binding.ivAvatarBorder.visibility = android.view.View.VISIBLE
            binding.ivIsPremium.visibility = android.view.View.GONE
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        // A null image skips loading, so the view keeps whatever Glide drew before. The
        // placeholder shows until the load finishes, and the result is cropped to a circle.
        headImage?.let {
            Glide.with(binding.ivAvatarRound)
                .load(headImage)
                .placeholder(R.drawable.mine_head_picture)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivAvatarRound)
        }

        // A null image hides the avatar, and a later non-null image shows it again.
        if (headImage == null) {
            binding.ivAvatarRound.visibility = android.view.View.GONE
        } else {
            binding.ivAvatarRound.visibility = android.view.View.VISIBLE
        }
    }
}
