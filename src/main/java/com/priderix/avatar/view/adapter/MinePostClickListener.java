/*
 * Routes taps on the expandable text of the user's own post rows. A content tap caches the post
 * and opens the post-details deep link. A mention tap resolves the tapped nickname against the
 * post's mention list and opens that user's home page, or shows a toast when the mention is the
 * signed-in user. The post is read through the fragment's postAdapter data at the holder's adapter
 * position, so that data must be what this row is bound to. Both callbacks do nothing without an
 * interactionListener, and the listener must be a MinePostAdapterListener for the cast to succeed.
 */
package com.priderix.avatar.view.adapter;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

import app.mine.listeners.MinePostAdapterListener;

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

public class MinePostClickListener implements ExpansionTextView.ExpansionListener {
    public final BaseViewHolder holder;
    public final MinePostAdapter adapter;

    public MinePostClickListener(
            MinePostAdapter adapter,
            BaseViewHolder baseViewHolder
    ) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onContentClick() {
        MinePostAdapter.PostActionListener listener = adapter.interactionListener;
        if (listener != null) {
            int position = holder.getAdapterPosition();
            MinePostAdapterListener postListener = (MinePostAdapterListener) listener;
            AvatarPost post = postListener.fragment.postAdapter.getData().get(position);
            // The post is put in ItemStore first, since the URI passes only the post's user id to
            // the details screen.
            ItemStore.store(post);
            Uri uri = Uri.parse("avatar://postDetails/index/" + post.getUserId());
            NavHostFragment.findNavController(postListener.fragment.requireParentFragment()).navigate(uri);
            // The registry call runs after navigate, adding the post under PostSource.MINE.
            TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, post);
        }
    }

    @Override
    public void onMentionClick(String nickname) {
        MinePostAdapter.PostActionListener listener = adapter.interactionListener;
        if (listener != null) {
            int index = holder.getAdapterPosition();
            MinePostAdapterListener postListener = (MinePostAdapterListener) listener;
            String mentionJson = postListener.fragment.postAdapter.getData().get(index).getMentionUsers();
            Gson gson = JsonUtils.GSON;
            Type type = TypeUtils.parameterized(List.class, AvatarMentionUser.class).type;
            // The mention list is stored as a JSON string and deserialized with the shared Gson
            // instance into AvatarMentionUser objects.
            List<AvatarMentionUser> mentionUsers = gson.fromJson(mentionJson, type);
            for (AvatarMentionUser mentionUser : mentionUsers) {
                Objects.toString(mentionUser);
                // Names are compared exactly. The loop returns on the first match, so for repeated
                // names only the earliest entry counts, and an unmatched nickname leaves the
                // screen unchanged.
                if (!mentionUser.getUserName().equals(nickname)) {
                    continue;
                }
                // The mentioned user is the current user
                if (mentionUser.getUserId().equals(UserManager.getUserId())) {
                    // Mentioning yourself yields a short toast instead of a profile page.
                    ToastUtils.showShort(2131886909);
                    return;
                }
                Uri uri = Uri.parse("avatar://othersHomePage/index/" + mentionUser.getUserId());
                NavHostFragment.findNavController(postListener.fragment.requireParentFragment()).navigate(uri);
                return;
            }
        }
    }
}
