/*
 * Routes callbacks from many screens, dialogs and views through one object that implements a dozen
 * listener interfaces. Each secondary constructor fixes a kind number for one target type, and
 * each callback casts the stored target to the type its branch expects. Where several kinds share
 * a callback, a when on kind picks the branch, and any kind not listed falls to the else branch.
 * The casts are unchecked, so an instance must only be handed to callbacks its target's branch
 * covers, or the cast throws ClassCastException. Some handlers also write process-wide state in
 * FeedCache, MentionUserCache and SmsTimerHolder, or send a usage event through ApiServices.
 */
package app.listener

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.adapter.listener.ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.api.ApiServices
import app.avatar.callbacks.AvatarSearchHotKeysListener
import app.cache.FeedCache
import app.dialog3.GlideHelper
import app.mention.MentionUserCache
import app.plaza.listener2.ActionPostDetailsToAvatarImageList
import app.session.UserManager
import app.share.SmsTimerHolder
import app.share.UserInfoUploadTimer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.ContactUsDialog
import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.core.ui.dialog.VipBuyDialog
import com.priderix.avatar.core.ui.dialog.VisitorModeDialog
import com.priderix.avatar.core.ui.view.PostNineGridView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.callerix.ui.dialog.CalleRixSelectPhotoDialog
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment
import com.priderix.avatar.feature.gif.ui.fragment.GifSetCategoryFragment
import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextEditFragment
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallPreviewFragment
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDetailsDialog
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment
import com.priderix.avatar.feature.plaza.ui.view.CategoryView
import com.priderix.avatar.feature.plaza.ui.view.PostTagView
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity
import com.priderix.avatar.view.adapter.SmallToolCategoryAdapter
import com.priderix.avatar.view.custom.IconLibraryCategoryDetailView
import com.priderix.avatar.view.custom.SearchHotKeysView
import com.priderix.avatar.view.custom.SmallToolCategoryView
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One listener shared by many screens; [kind] tells which [target] it was created for.
 */
class MultiTargetListener private constructor(@JvmField val kind: Int, @JvmField val target: Any) : VipBuyDialog.VipBuyCallback, KeyboardUtils.OnSoftInputChangedListener, OnItemClickListener, UserManager.PolicyCallback, VisitorModeDialog.VisitorModeCallback, ItemClickListener, OnItemChildClickListener, CreateCollectionAlbumDialog.CollectionNameListener, PostNineGridView.OnViewInteractionListener, BottomNavigationView.OnNavigationItemSelectedListener, SmallToolCategoryView.OnToolClickListener {

    /**
     * Each kind number below is what the when blocks match on. A new target type needs its own
     * unused number and a branch in every callback it uses, because an unmatched kind silently
     * takes that callback's else branch.
     */
    constructor(target: NavController) : this(23, target)

    constructor(target: OpenVipActivity) : this(0, target)

    constructor(target: ContactUsDialog) : this(1, target)

    constructor(target: SelectCollectionAlbumDialog) : this(2, target)

    constructor(target: UserLoginDialog.LoginResultListener) : this(4, target)

    constructor(target: UserLoginDialog) : this(3, target)

    constructor(target: PostNineGridView) : this(5, target)

    constructor(target: CalleRixSelectPhotoDialog) : this(6, target)

    constructor(target: GifCategoryFragment) : this(7, target)

    constructor(target: GifEditFragment) : this(8, target)

    constructor(target: GifSetCategoryFragment) : this(9, target)

    constructor(target: GifSetDetailFragment) : this(10, target)

    constructor(target: ImageTextEditFragment) : this(11, target)

    constructor(target: BelsaVexFragment) : this(12, target)

    constructor(target: PhotoWallPreviewFragment) : this(13, target)

    constructor(target: PostImageMoreOperatingDialog) : this(14, target)

    constructor(target: PostSendDialog) : this(15, target)

    constructor(target: SelectPhotoDetailsDialog) : this(16, target)

    constructor(target: UserSearchDialog) : this(17, target)

    constructor(target: PostDetailsPostFragment) : this(18, target)

    constructor(target: ReportFragment) : this(19, target)

    constructor(target: CategoryView) : this(20, target)

    constructor(target: PostTagView) : this(21, target)

    constructor(target: AvatarSetDetailsActivity) : this(22, target)

    constructor(target: SmallEarsWallpaperActivity) : this(24, target)

    constructor(target: SmallToolCategoryAdapter) : this(27, target)

    constructor(target: IconLibraryCategoryDetailView) : this(28, target)

    constructor(target: SearchHotKeysView) : this(29, target)

    /**
     * Used only for kind 18; it casts without checking kind. Nothing happens while the fragment's
     * post is null. Otherwise the post is stored in FeedCache under its id and its images become
     * the cached feed with type POST. All of this is set before navigate, so it is already in
     * place when the destination opens. The tapped position travels in the directions.
     */
    override fun onItemClick(position: Int) {
        val fragment = target as PostDetailsPostFragment
        val post = fragment.post
        if (post != null) {
            FeedCache.itemMap[post.id] = post
            FeedCache.items = post.images
            GsonUtils.toJson(FeedCache.items)
            FeedCache.feedType = FeedCache.FeedType.POST
            val directions = ActionPostDetailsToAvatarImageList(position)
            // The controller comes from the parent fragment, and requireParentFragment throws
            // IllegalStateException if this fragment has no parent.
            NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(directions)
        }
    }

    /**
     * Dispatch for adapter row taps. The data[position] reads assume position is inside the
     * adapter's list and throw IndexOutOfBoundsException otherwise.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> {
                val dialog = target as SelectCollectionAlbumDialog
                // A null album ends the branch. Without a listener the dialog also stays open,
                // since dismiss runs only after the listener is told the album id.
                val album = dialog.adapter.data[position]
                if (album != null) {
                    val listener = dialog.listener
                    if (listener != null) {
                        listener.onAlbumSelected(album.id)
                        dialog.dismiss()
                    }
                }
            }
            // Passes the position on unchanged to the grid's own listener and does nothing when
            // that listener is null.
            5 -> {
                (target as PostNineGridView).listener?.onItemClick(position)
            }
            6 -> {
                val dialog = target as CalleRixSelectPhotoDialog
                val path = dialog.adapter.data[position]
                // The dialog's callback receives the stored path string of the tapped history
                // image.
                dialog.onSelectHistoryImage.invoke(path)
            }
            7 -> {
                val fragment = target as GifCategoryFragment
                val category = fragment.adapter.data[position]
                val model = fragment.viewModel
                // The selected category and a fresh first page are put into the shared view model
                // before navigating. The page is reset to 0 and the GIF list is replaced by the
                // category's own GIFs, so whichever screen opens next starts from this category's
                // data.
                model.selectedCategory = category
                model.page = 0
                model.gifs.clear()
                model.gifs.addAll(category.gifs)
                // Any exception thrown by either navigate call is caught and ignored, and the
                // view-model changes above stay in place.
                try {
                    // this category holds GIF sets and opens the set list instead of the GIF list
                    if (category.id == 478817492131778560L) {
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_gifCategoryFragment_to_gifSetCategoryFragment)
                    } else {
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_gifCategoryFragment_to_gifCategoryDetailFragment)
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                val fragment = target as GifSetCategoryFragment
                val gifSet = fragment.adapter.data[position]
                // This assigns the LiveData value directly, which must happen on the main thread.
                // Adapter click callbacks run there.
                fragment.viewModel.selectedGifSet.value = gifSet
            }
            10 -> {
                val fragment = target as GifSetDetailFragment
                val detailAdapter = fragment.adapter
                // The old and new selected rows are both redrawn, with no equality check. For
                // example, moving from 2 to 5 rebinds rows 2 and 5, and tapping the selected row 5
                // again rebinds row 5 twice.
                val oldPosition = detailAdapter.selectedPosition
                detailAdapter.selectedPosition = position
                detailAdapter.notifyItemChanged(oldPosition)
                detailAdapter.notifyItemChanged(detailAdapter.selectedPosition)
                val gif = fragment.adapter.data[position]
                fragment.viewModel.selectedGif.value = gif
            }
            // The highlight moves only when a different color is tapped. The tint is applied on
            // every tap either way.
            11 -> {
                val fragment = target as ImageTextEditFragment
                val colorAdapter = fragment.colorAdapter
                val oldPosition = colorAdapter.selectedPosition
                if (oldPosition != position) {
                    colorAdapter.selectedPosition = position
                    colorAdapter.notifyItemChanged(oldPosition)
                    colorAdapter.notifyItemChanged(position)
                }
                // Color.parseColor throws IllegalArgumentException if the stored string is not a
                // color it understands. Text and drawable stickers are tinted independently, so
                // both change when both exist.
                val color = fragment.colorAdapter.data[position]
                val textSticker = fragment.textSticker
                if (textSticker != null) {
                    textSticker.textPaint.color = Color.parseColor(color)
                    fragment.binding.stickerView.invalidate()
                }
                val drawableSticker = fragment.drawableSticker
                if (drawableSticker != null) {
                    // SRC_ATOP paints the chosen color only where the drawable is already opaque,
                    // so its shape and transparency are kept.
                    drawableSticker.drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
                    fragment.binding.stickerView.invalidate()
                }
            }
            // The user is added to the shared MentionUserCache before the listener hears of it.
            // The dialog closes even when no listener is set.
            17 -> {
                val dialog = target as UserSearchDialog
                val user = dialog.adapter.data[position] as app.avatar2.AvatarMentionUser
                MentionUserCache.mentionUsers.add(user)
                dialog.listener?.onUserSelected(user)
                dialog.dismiss()
            }
            // The selection moves only on a different row. The commit button is switched to its
            // selected look on every tap, including a tap on the row already chosen.
            19 -> {
                val fragment = target as ReportFragment
                val reportAdapter = fragment.adapter
                val oldPosition = reportAdapter.selectedPosition
                if (oldPosition != position) {
                    reportAdapter.selectedPosition = position
                    reportAdapter.notifyItemChanged(oldPosition)
                    reportAdapter.notifyItemChanged(position)
                }
                fragment.binding.tvCommit.setBackgroundResource(R.drawable.shape_report_commit_selected)
                fragment.binding.tvCommit.setTextColor(Color.parseColor("#FFFFFF"))
            }
            20 -> {
                // Hands the full tap, with adapter, view and position, to CategoryView's own
                // handler.
                CategoryView.onItemClick(target as CategoryView, adapter, view, position)
            }
            21 -> {
                (target as PostTagView).listener?.onTagClick(position)
            }
            // The preview loads the thumbnail while selectedUrl keeps the full-size url. Both the
            // preview and the highlight follow the tapped row, and the old and new rows are
            // rebound.
            24 -> {
                val activity = target as SmallEarsWallpaperActivity
                val wallpaper = activity.adapter.data[position]
                val thumbnailUrl = wallpaper.thumbnailUrl
                activity.selectedUrl = wallpaper.url
                GlideHelper.getGlideFromView(activity.binding.smallEarsImage).load(thumbnailUrl).into(activity.binding.smallEarsImage)
                val wallpaperAdapter = activity.adapter
                val oldPosition = wallpaperAdapter.selectedPosition
                wallpaperAdapter.selectedPosition = position
                wallpaperAdapter.notifyItemChanged(oldPosition)
                wallpaperAdapter.notifyItemChanged(position)
            }
            // Unlike most branches here, the listener is called without a null check.
            28 -> {
                val detailView = target as IconLibraryCategoryDetailView
                val icon = detailView.adapter.data[position] as app.avatar2.AvatarIconCategory.AvatarIconImage
                detailView.listener.onIconClick(icon)
            }
            else -> {
                // Reached for kind 29 and for any kind not matched above. Nothing happens without
                // a listener or when the hot key entry is null.
                val hotKeysView = target as SearchHotKeysView
                if (hotKeysView.listener != null) {
                    val hotKey = hotKeysView.adapter.data[position]
                    if (hotKey != null) {
                        val keyword = hotKey.keyword
                        // The listener must be an AvatarSearchHotKeysListener, because its
                        // fragment's search box is filled directly.
                        val searchListener = hotKeysView.listener as AvatarSearchHotKeysListener
                        searchListener.fragment.binding.searchInput.setText(keyword)
                        // The cursor is put after the last character of the keyword. The source is
                        // marked "hot" before search runs, so this search is tagged with it.
                        searchListener.fragment.binding.searchInput.setSelection(keyword.length)
                        val fragment = searchListener.fragment
                        fragment.searchSource = "hot"
                        fragment.search(keyword, false)
                        try {
                            // Builds the event as three text/plain parts: a JSON payload of the
                            // VIP flag and keyword, the event name, and the user id. The id part
                            // is null when getUserId gives null.
                            val map = mutableMapOf<String, Any>("isVip" to UserManager.isVip(), "keyword" to keyword)
                            GsonUtils.toJson(map)
                            val parse = "text/plain;charset=utf-8".toMediaTypeOrNull()
                            val requestBody = GsonUtils.toJson(map).toRequestBody(parse)
                            val requestBody2 = "avatar_click_hot_keyword".toRequestBody(parse)
                            val requestBody3 = UserManager.getUserId()?.toString()?.toRequestBody(parse)
                            // retry(3) resubscribes up to three more times after an error. Work
                            // runs on the io scheduler, and both callbacks are empty, so the
                            // result and any final error are dropped.
                            ApiServices.getDdnService().uploadEvent(null, requestBody, null, requestBody2, requestBody3).retry(3L).subscribeOn(Schedulers.io()).subscribe({ }, { })
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatch for taps on views inside a row, as opposed to the whole row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            13 -> {
                val fragment = target as PhotoWallPreviewFragment
                // Only the make button reacts. The chosen wall is stored in the shared view model
                // before navigation, so the edit screen opens with it already set.
                if (view.id == R.id.iv_make) {
                    val photoWall = fragment.adapter.data[position] as app.photowall.model.PhotoWall
                    fragment.viewModel.selectedPhotoWall.value = photoWall
                    val directions = ActionOnlyNavDirections(R.id.action_ixvoVioFragment_to_photoWallEditFragment)
                    NavHostFragment.findNavController(fragment).navigate(directions)
                    val photoWallName = photoWall.name
                    // Same fire-and-forget event upload as the hot keyword branch. The payload
                    // carries the VIP flag and the wall's name, which may be null.
                    try {
                        val map = mutableMapOf<String, Any?>("isVip" to UserManager.isVip(), "photoWallName" to photoWallName)
                        val requestBody = GsonUtils.toJson(map).toRequestBody("text/plain".toMediaTypeOrNull())
                        val requestBody2 = "avatar_photo_wall".toRequestBody("text/plain".toMediaTypeOrNull())
                        val requestBody3 = UserManager.getUserId()?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull())
                        ApiServices.getDdnService().uploadEvent(null, requestBody, null, requestBody2, requestBody3).retry(3L).subscribeOn(Schedulers.io()).subscribe({ }, { })
                    } catch (e: Exception) {
                    }
                }
            }
            15 -> {
                val dialog = target as PostSendDialog
                if (view.id == R.id.iv_delete) {
                    // The publish button is refreshed after the removal so it reflects the new
                    // photo count.
                    dialog.postSendPhotoAdapter.removeAt(position)
                    dialog.updatePublishButton()
                }
            }
            else -> {
                // Reached for kind 16 and any kind not matched above. A tap toggles the photo in
                // the adapter's selected set, subject to the count and size limits.
                val dialog = target as SelectPhotoDetailsDialog
                val photoAdapter = dialog.adapter
                val maxSelectCount = dialog.maxSelectCount
                val limitPhotoSize = dialog.limitPhotoSize
                val photo = photoAdapter.data[position] as app.media.PhotoItem
                // The labelled run lets return@toggle skip the add and the refresh loop.
                // onPhotoCheckChanged below still runs, so the listener is told even when a limit
                // blocks the selection.
                run toggle@{
                    if (photoAdapter.selectedPhotos.contains(photo)) {
                        photoAdapter.selectedPhotos.remove(photo)
                        photoAdapter.notifyItemChanged(position)
                    } else {
                        // The count limit is checked only when adding. With maxSelectCount 9 and 9
                        // already chosen, a tenth tap shows the toast and adds nothing, while
                        // deselecting always works.
                        if (photoAdapter.selectedPhotos.size >= maxSelectCount) {
                            ToastUtils.showShort(R.string.toast_post_send_select_photo_size, maxSelectCount)
                            return@toggle
                        }
                        // The file size is read only when limitPhotoSize is set. A file over the
                        // limit is refused with a toast.
                        if (limitPhotoSize) {
                            val fileLength = FileUtils.getFileLength(photo.path)
                            // 5 MB per photo
                            if (fileLength > 5242880L) {
                                ToastUtils.showShort(R.string.toast_post_send_select_single_photo_max_length)
                                return@toggle
                            }
                        }
                        photoAdapter.selectedPhotos.add(photo)
                    }
                    // After an add, the rows of every selected photo are rebound, not just the
                    // tapped one. A removal rebinds only the tapped row.
                    for (selected in photoAdapter.selectedPhotos) {
                        val indexOf = photoAdapter.data.indexOf(selected)
                        photoAdapter.notifyItemChanged(indexOf)
                    }
                }
                dialog.listener?.onPhotoCheckChanged(position)
            }
        }
    }

    /**
     * Both branches create a new collection from the typed name plus the image the screen is
     * showing: the dialog's image for kind 14, or the activity's current avatar otherwise.
     */
    override fun onConfirm(name: String) {
        when (kind) {
            14 -> {
                val dialog = target as PostImageMoreOperatingDialog
                val avatarImage = dialog.avatarImage
                dialog.mCollectionViewModel.createCollectionWithAvatar(name, avatarImage)
            }
            else -> {
                val activity = target as AvatarSetDetailsActivity
                val image = activity.getCurrentAvatar()
                activity.collectionViewModel.createCollectionWithAvatar(name, image)
            }
        }
    }

    /**
     * Re-selecting the tab already checked returns true at once, with no navigation and no timer
     * change.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return if (item.isChecked) true else {
            // Entering the plaza tab starts a fresh UserInfoUploadTimer and keeps it in
            // SmsTimerHolder. Leaving for any other tab cancels and clears it, so at most the
            // plaza tab keeps one running.
            if (item.itemId == com.priderix.avatar.R.id.main_fragment_navigation_plaza) {
                SmsTimerHolder.timer = UserInfoUploadTimer(SmsTimerHolder.MINUTE_MILLIS, SmsTimerHolder.TICK_MILLIS).start()
            } else {
                SmsTimerHolder.timer?.let {
                    it.cancel()
                    SmsTimerHolder.timer = null
                }
            }
            // Its result is returned, and false leaves the tapped item unselected. A tab pops back
            // to the start screen without saving what lies above it (the NavigationUI the code
            // was written for kept no tab stacks): a plaza reached by a post's link, which sits
            // above the make tab, would otherwise come back as the make tab's own stack.
            NavigationUI.onNavDestinationSelected(item, navController, false)
        }
    }

    /** Kind 4: the visitor sign-in reaches the login dialog's own listener. */
    override fun refresh() {
        (target as UserLoginDialog.LoginResultListener).refresh()
    }

    /**
     * The data is refreshed only while the fragment still has a context, so an agreement that
     * arrives after the fragment detaches is ignored.
     */
    override fun onPolicyAgreed() {
        val fragment = target as BelsaVexFragment
        val context = fragment.context
        if (context != null) {
            fragment.viewModel.refreshData(context)
        }
    }

    /**
     * bottomMargin follows the soft keyboard, and 0 means it is hidden. Reassigning layoutParams
     * makes the view lay itself out again with the new margin.
     */
    override fun onSoftInputChanged(bottomMargin: Int) {
        when (kind) {
            1 -> {
                (target as ContactUsDialog).run {
                    val layoutParams = binding.webContactUs.layoutParams as ConstraintLayout.LayoutParams
                    // The web view gets zero left, top and right margins and the keyboard height
                    // at the bottom, which keeps its lower edge above the keyboard.
                    layoutParams.setMargins(0, 0, 0, bottomMargin)
                    binding.webContactUs.layoutParams = layoutParams
                }
            }
            else -> {
                (target as GifEditFragment).run {
                    val layoutParams = binding.editText.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = bottomMargin
                    binding.editText.layoutParams = layoutParams
                    // With the keyboard hidden, the edit field loses focusability and is removed
                    // from the layout. When the keyboard appears, it is shown, focused and has its
                    // cursor put after the last character.
                    if (bottomMargin == 0) {
                        binding.editText.isFocusable = false
                        binding.editText.isFocusableInTouchMode = false
                        binding.editText.visibility = View.GONE
                    } else {
                        binding.editText.visibility = View.VISIBLE
                        binding.editText.isFocusable = true
                        binding.editText.isFocusableInTouchMode = true
                        binding.editText.requestFocus()
                        binding.editText.requestFocusFromTouch()
                        binding.editText.setSelection(binding.editText.text.length)
                    }
                }
            }
        }
    }

    /**
     * Used for kind 27. It passes the tapped tool to the adapter's click listener and does nothing
     * when that listener is null.
     */
    override fun onToolClick(item: app.avatar2.AvatarTool) {
        (target as SmallToolCategoryAdapter).toolClickListener?.onClick(item)
    }
}
