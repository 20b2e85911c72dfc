/*
 * Reacts to the fragment's LiveData updates, with the type field picking one branch. Type 0
 * handles like results, 1 follow results, 2 a new current item of the image list, 3 a post load
 * state, 4 a list handed to the danmaku sender, and any other value a Boolean danmaku switch. The
 * like and follow branches read the post held in the view model's image list state, change it in
 * place, cache it and redraw the post info. Branch 2 writes that same state, either from FeedCache
 * or by launching a coroutine. Every branch throws when the fragment's binding is not yet
 * initialized.
 */
package app.plaza.listener2;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentAvatarImageListBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment;
import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.ad.AdHolder;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;
import app.cache.FeedCache;
import app.cache.FollowManager;
import app.cache.LikeCache;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.plaza.coroutine.AvatarImageListExceptionHandler;
import app.plaza.coroutine.GetAvatarPostByPostId;
import app.plaza.coroutine.SilentExceptionHandler;
import app.plaza.coroutine.PostCommentQuery;
import app.session.UserManager;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class LiveDataObserver implements Observer {
	// Selects which LiveData of the fragment this observer handles
	public final int type;

	public final AvatarImageListFragment fragment;

	@Override
	public final void onChanged(Object obj) {
		// i starts at 1 and is only used by case 4, as a flag that drops to 0 when the list has
		// elements.
		int i = 1;
		switch (type) {
			case 0: {
				int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				StateData value = fragment.getAvatarImageListViewModel().getImageListState().getValue();
				AvatarPost avatarPost = value == null ? null : (AvatarPost) value.data;
				if (avatarPost != null) {
					// The result is read as the outcome of a toggle, so the target is the inverse
					// of the current flag. A post with like false yields like true: a success adds
					// one to the count, and an error shows the like-failed toast.
					boolean like = avatarPost.getLike() ^ true;
					StateData stateData = (StateData) obj;
					// States other than ERROR and SUCCESS, such as LOADING, leave the post
					// unchanged.
					switch (stateData.state) {
						case ERROR:
							if (like) {
								ToastUtils.showShort(R.string.toast_like_mine_post_fail);
							} else {
								ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
							}
							break;
						case SUCCESS:
							// The post is the object held in the view model's state, so it is
							// changed in place; for example, like true with 10 likes becomes like
							// false with 9.
							avatarPost.setLike(like);
							if (like) {
								avatarPost.setNumberLike(Integer.valueOf(avatarPost.getNumberLike().intValue() + 1));
							} else {
								avatarPost.setNumberLike(Integer.valueOf(avatarPost.getNumberLike().intValue() - 1));
							}
                            // The updated post is put into LikeCache keyed by its id.
                            LikeCache.likes.put(avatarPost.getId(), avatarPost);
							fragment.showPostInfo(avatarPost);
							// When the binding is not initialized, this throws rather than
							// skipping the pulse; the same pattern guards every binding read in
							// this class.
							FragmentAvatarImageListBinding fragmentAvatarImageListBinding = fragment.binding;
							if (fragmentAvatarImageListBinding != null) {
								CommonUtils.pulseView(fragmentAvatarImageListBinding.ivLike);
								return;
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
					}
				}
				return;
			}
			case 1: {
				int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				StateData value = fragment.getAvatarImageListViewModel().getImageListState().getValue();
				AvatarPost avatarPost = value == null ? null : (AvatarPost) value.data;
				if (avatarPost != null) {
					// Uses the same toggle rule as case 0, applied to follow: the result is taken
					// as the inverse of the post's current follow flag.
					boolean follow = avatarPost.getFollow() ^ true;
					StateData stateData = (StateData) obj;
					switch (stateData.state) {
						case ERROR:
							if (follow) {
								ToastUtils.showShort(R.string.toast_follow_mine_post_fail);
							} else {
								ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail);
							}
							break;
						case SUCCESS:
							avatarPost.setFollow(follow);
							// FollowManager receives the post only after the flag has flipped, so
							// it caches the new follow state.
							FollowManager.cacheFollowState(avatarPost);
							fragment.showPostInfo(avatarPost);
							FragmentAvatarImageListBinding fragmentAvatarImageListBinding = fragment.binding;
							if (fragmentAvatarImageListBinding != null) {
								CommonUtils.pulseView(fragmentAvatarImageListBinding.ivAttention);
								return;
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
					}
				}
				return;
			}
			case 2: {
				int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AdHolder adHolder = (AdHolder) obj;
				// An AdHolder whose type is 2 hides both the image action bar and the post info
				// and stops there; any other type goes on to the wrapped image.
				if (adHolder.getType() == 2) {
					FragmentAvatarImageListBinding fragmentAvatarImageListBinding = fragment.binding;
					if (fragmentAvatarImageListBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentAvatarImageListBinding.layoutImageActions.setVisibility(View.GONE);
					FragmentAvatarImageListBinding fragmentAvatarImageListBinding2 = fragment.binding;
					if (fragmentAvatarImageListBinding2 != null) {
						fragmentAvatarImageListBinding2.layoutPostInfo.setVisibility(View.GONE);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				AvatarImage avatarImage = adHolder.getItem();
				// A holder with no image leaves the views as they are.
				if (avatarImage != null) {
					FragmentAvatarImageListBinding fragmentAvatarImageListBinding3 = fragment.binding;
					if (fragmentAvatarImageListBinding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentAvatarImageListBinding3.layoutImageActions.setVisibility(View.VISIBLE);
					Intrinsics.stringPlus("initData: _currentAvatarImage = ", avatarImage);
					// For type "post", the type id is parsed as a long post id, and a non-numeric
					// id throws NumberFormatException; any other type hides the post info.
					if (avatarImage.getType().equals("post")) {
						long parseLong = Long.parseLong(avatarImage.getTypeId());
						AvatarImageListViewModel avatarImageListViewModel = fragment.getAvatarImageListViewModel();
						Objects.requireNonNull(avatarImageListViewModel);
						Ref.ObjectRef<AvatarPost> postRef = new Ref.ObjectRef<>();
						// FeedCache is checked first. A hit publishes SUCCESS with the cached post
						// at once and starts no request.
						AvatarPost cachedPost = (AvatarPost) FeedCache.itemMap.get(Long.valueOf(parseLong));
						postRef.element = cachedPost;
						if (cachedPost != null) {
							MutableLiveData<StateData<AvatarPost>> imageListState = avatarImageListViewModel.getImageListState();
							AvatarPost avatarPost2 = postRef.element;
							Intrinsics.checkNotNullExpressionValue(avatarPost2, "avatarPost");
							Objects.requireNonNull(imageListState);
							imageListState.setValue(new StateData<>(StateData.State.SUCCESS, avatarPost2, null));
							return;
						} else {
							MutableLiveData<StateData<AvatarPost>> imageListState2 = avatarImageListViewModel.getImageListState();
							Objects.requireNonNull(imageListState2);
							// On a miss, LOADING is published before the coroutine is launched.
							// GetAvatarPostByPostId receives postRef, the id and the view model,
							// and failures go to AvatarImageListExceptionHandler.
							imageListState2.setValue(new StateData<>(StateData.State.LOADING, null, null));
							BuildersKt.launch(ViewModelKt.getViewModelScope(avatarImageListViewModel), new AvatarImageListExceptionHandler(CoroutineExceptionHandler.Key, avatarImageListViewModel), CoroutineStart.DEFAULT, new GetAvatarPostByPostId(postRef, parseLong, avatarImageListViewModel, null));
							return;
						}
					} else {
						FragmentAvatarImageListBinding fragmentAvatarImageListBinding4 = fragment.binding;
						if (fragmentAvatarImageListBinding4 != null) {
							fragmentAvatarImageListBinding4.layoutPostInfo.setVisibility(View.GONE);
							return;
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					}
				}
				return;
			}
			case 3: {
				int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				StateData stateData = (StateData) obj;
				// ERROR hides the post info, LOADING resets the author and like views to defaults,
				// and SUCCESS shows the post.
				switch (stateData.state) {
					case ERROR:
						FragmentAvatarImageListBinding fragmentAvatarImageListBinding9 = fragment.binding;
						if (fragmentAvatarImageListBinding9 != null) {
							fragmentAvatarImageListBinding9.layoutPostInfo.setVisibility(View.GONE);
							return;
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					case LOADING:
						FragmentAvatarImageListBinding fragmentAvatarImageListBinding10 = fragment.binding;
						if (fragmentAvatarImageListBinding10 != null) {
							// LOADING clears the border, premium and official marks and sets the
							// default head picture, so the previous post's author is not shown
							// while the next post loads.
							AvatarDecorateView avatarDecorateView = fragmentAvatarImageListBinding10.viewAvatarDecorate;
							avatarDecorateView.binding.ivAvatarBorder.setVisibility(View.GONE);
							avatarDecorateView.binding.ivIsPremium.setVisibility(View.GONE);
							avatarDecorateView.binding.ivOfficial.setVisibility(View.GONE);
							avatarDecorateView.binding.ivAvatarRound.setImageResource(R.drawable.mine_head_picture);
							FragmentAvatarImageListBinding fragmentAvatarImageListBinding11 = fragment.binding;
							if (fragmentAvatarImageListBinding11 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							// The like icon goes back to its unselected drawable, and the count
							// text is set to a fixed label.
							fragmentAvatarImageListBinding11.ivLike.setImageResource(R.drawable.wallpaper_detail_favour_unselected);
							FragmentAvatarImageListBinding fragmentAvatarImageListBinding12 = fragment.binding;
							if (fragmentAvatarImageListBinding12 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							fragmentAvatarImageListBinding12.tvLikeCount.setText("点赞");
							FragmentAvatarImageListBinding fragmentAvatarImageListBinding13 = fragment.binding;
							if (fragmentAvatarImageListBinding13 != null) {
								fragmentAvatarImageListBinding13.tvLikeCount.setText("点赞");
								return;
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					case SUCCESS:
						AvatarPost avatarPost3 = (AvatarPost) stateData.data;
						// A SUCCESS state with null data is ignored.
						if (avatarPost3 == null) {
							return;
						}
						FragmentAvatarImageListBinding fragmentAvatarImageListBinding14 = fragment.binding;
						if (fragmentAvatarImageListBinding14 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						fragmentAvatarImageListBinding14.layoutPostInfo.setVisibility(View.VISIBLE);
						fragment.showPostInfo(avatarPost3);
						Number number = avatarPost3.getNumberComment();
						Intrinsics.checkNotNullExpressionValue(number, "currentAvatarPost.numberComment");
						// Comments are queried only when the post has at least one comment and the
						// feed cache is in POST mode; a post with numberComment 0 skips the query.
						if (number.intValue() > 0 && FeedCache.feedType == FeedCache.FeedType.POST) {
							// If the view model's image list event already holds a value, no query
							// is started.
							if (fragment.getAvatarImageListViewModel().getImageListEvent().getValue() != null) {
								return;
							}
							AvatarImageListViewModel avatarImageListViewModel2 = fragment.getAvatarImageListViewModel();
							Number number2 = avatarPost3.getId();
							Intrinsics.checkNotNullExpressionValue(number2, "currentAvatarPost.id");
							long longValue = number2.longValue();
							Objects.requireNonNull(avatarImageListViewModel2);
							// Having no login user also skips the query. Otherwise
							// PostCommentQuery runs with the post id in the view model scope, and
							// failures go to SilentExceptionHandler.
							if (UserManager.getLoginUser() == null) {
								return;
							}
							BuildersKt.launch(ViewModelKt.getViewModelScope(avatarImageListViewModel2), new SilentExceptionHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new PostCommentQuery(longValue, avatarImageListViewModel2, null));
							return;
						}
						return;
				}
				return;
			}
			case 4: {
				int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				List list = (List) obj;
				// A null or empty list leaves i at 1, and nothing happens. Only a non-empty list
				// launches AvatarDanmakuSenderCoroutine, in the fragment's lifecycle scope, so it
				// is cancelled with that lifecycle.
				if (list != null && !list.isEmpty()) {
					i = 0;
				}
				if (i == 0) {
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarDanmakuSenderCoroutine(list, fragment, null));
					return;
				}
				return;
			}
		}
		// Any type outside 0 to 4 reaches this point and treats the value as a Boolean danmaku
		// switch. A null value fails the not-null check, and a fragment with no context skips the
		// update entirely.
		int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Context context = fragment.getContext();
		if (context != null) {
			Intrinsics.checkNotNullExpressionValue(obj, "it");
			// True shows the danmu icon and false shows the danmu_close icon; each branch then
			// updates the danmaku view's own flags.
			if (((Boolean) obj).booleanValue()) {
				FragmentAvatarImageListBinding fragmentAvatarImageListBinding5 = fragment.binding;
				if (fragmentAvatarImageListBinding5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				fragmentAvatarImageListBinding5.ivDanmakuSwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.danmu));
				FragmentAvatarImageListBinding fragmentAvatarImageListBinding6 = fragment.binding;
				if (fragmentAvatarImageListBinding6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				fragmentAvatarImageListBinding6.danmakuView.h = true;
				DanmakuView danmakuView = fragmentAvatarImageListBinding6.danmakuView;
				danmakuView.n = false;
				if (danmakuView.c != null) {
					danmakuView.c.h(null);
					return;
				}
				return;
			}
			FragmentAvatarImageListBinding fragmentAvatarImageListBinding7 = fragment.binding;
			if (fragmentAvatarImageListBinding7 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			fragmentAvatarImageListBinding7.ivDanmakuSwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.danmu_close));
			FragmentAvatarImageListBinding fragmentAvatarImageListBinding8 = fragment.binding;
			if (fragmentAvatarImageListBinding8 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			fragmentAvatarImageListBinding8.danmakuView.h = false;
			DanmakuView danmakuView2 = fragmentAvatarImageListBinding8.danmakuView;
			if (danmakuView2.c != null) {
				danmakuView2.c.d(false);
			}
		}
	}

	/**
	 * Both fields are fixed at construction, so an instance always runs the same branch for the
	 * same fragment.
	 */
	public LiveDataObserver(AvatarImageListFragment avatarImageListFragment, int i) {
		this.type = i;
		this.fragment = avatarImageListFragment;
	}
}
