/*
 * Handles taps inside the expandable text of a liked-post row. A content tap opens the
 * post-details deep link, and a mention tap opens the mentioned user's home page, or shows a toast
 * when that user is the signed-in one. Both callbacks find the row from the holder's adapter
 * position and read the post from the hosting fragment's likeAdapter data, so that list must match
 * what this row shows. Nothing happens while the adapter's interactionListener is null. A non-null
 * listener must be a MineLikeAdapterListener, or the cast throws ClassCastException.
 */
package com.priderix.avatar.view.adapter;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

import app.mine.listeners.MineLikeAdapterListener;

import app.cache.ItemStore;

import app.avatar2.AvatarMentionUser;
import app.avatar2.AvatarPost;

import app.model.PostSource;

import app.qrcode2.JsonUtils;

import app.session.UserManager;

import types.TypeUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class MineLikeClickListener implements ExpansionTextView.ExpansionListener {
    public final BaseViewHolder holder;
    public final MineLikeAdapter adapter;

    public MineLikeClickListener(
            MineLikeAdapter adapter,
            BaseViewHolder baseViewHolder
    ) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onContentClick() {
        MineLikeAdapter.LikeActionListener listener = adapter.interactionListener;
        if (listener != null) {
            int position = holder.getAdapterPosition();
            MineLikeAdapterListener likeListener = (MineLikeAdapterListener) listener;
            AvatarPost post = likeListener.fragment.likeAdapter.getData().get(position);
            // The post is cached in ItemStore before navigation, because the deep link below
            // carries only the post's user id and not the post itself.
            ItemStore.store(post);
            Uri uri = Uri.parse("avatar://postDetails/index/" + post.getUserId());
            NavHostFragment.findNavController(likeListener.fragment.requireParentFragment()).navigate(uri);
            // The post is registered under PostSource.MINE only after navigate has been called.
            TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, post);
        }
    }

    @Override
    public void onMentionClick(String nickname) {
        MineLikeAdapter.LikeActionListener listener = adapter.interactionListener;
        if (listener != null) {
            int index = holder.getAdapterPosition();
            MineLikeAdapterListener likeListener = (MineLikeAdapterListener) listener;
            String mentionJson = likeListener.fragment.likeAdapter.getData().get(index).getMentionUsers();
            Gson gson = JsonUtils.GSON;
            Type type = TypeUtils.parameterized(List.class, AvatarMentionUser.class).type;
            // The post holds its mentions as a JSON array string. The shared Gson parses it into a
            // List<AvatarMentionUser> using the parameterized type built just above.
            List<AvatarMentionUser> mentionUsers = gson.fromJson(mentionJson, type);
            // Matching uses exact, case-sensitive equals on the user name. The first match
            // returns, so duplicate names resolve to the earliest entry, and a name with no match
            // does nothing.
            for (AvatarMentionUser mentionUser : mentionUsers) {
                Objects.toString(mentionUser);
                if (!mentionUser.getUserName().equals(nickname)) {
                    continue;
                }
                // The mentioned user is the current user
                if (mentionUser.getUserId().equals(UserManager.getUserId())) {
                    // A tap on your own mention shows a short toast and returns without
                    // navigating.
                    ToastUtils.showShort(2131886909);
                    return;
                }
                Uri uri = Uri.parse("avatar://othersHomePage/index/" + mentionUser.getUserId());
                NavHostFragment.findNavController(likeListener.fragment.requireParentFragment()).navigate(uri);
                return;
            }
        }
    }
}
