/*
 * Builds a card with a podium of up to three best users and a grid of recommended images with a
 * date badge. setAvatarBestUser first resets the podium to its placeholder state, then picks the
 * month list or the week list and passes it to showRecommendItems, which fills the slots and
 * rearranges the constraints when there are exactly two users. setAvatarRecommend stores the
 * recommendation, formats its timestamp into a day and a month label, and feeds the image list to
 * a two-column grid. Clicks on the titles, the podium slots and the grid items are all debounced
 * and routed through listener objects built around this view.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.avatar.callback2.RecommendClickListener;
import app.avatar2.AvatarBestUser;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarRecommend;
import app.avatar2.AvatarUserProfile;
import app.glide.transform.CropCircleBorderTransformation;
import app.listener.ExtraClickListener;
import app.listener.MultiClickListener;
import callerix.nav.ClickDispatcher;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.core.repo.provider.FontProvider;
import com.priderix.avatar.databinding.ViewRecommendBinding;
import com.priderix.avatar.view.adapter.RecommendViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import options.CornerTransformOptions;

public class RecommendView extends FrameLayout {

    public enum TimeRange {
        MONTH, WEEK
    }

    public static final int defaultValue = 0;

    public ViewRecommendBinding binding;
    public RecommendViewAdapter adapter;

    public OnRecommendClickListener listener;

    /**
     * Written by setAvatarBestUser before it calls showRecommendItems, so it matches the range
     * currently on screen; it starts as WEEK.
     */
    public TimeRange timeRange = TimeRange.WEEK;
    public Long selectedTime = 0L;
    public int selectedIndex = 0;
    public AvatarRecommend data;

    /**
     * A snapshot of the podium constraints as they were inflated, kept so the two-user
     * rearrangement can be undone on a later call.
     */
    private ConstraintSet defaultBestUserSet;

    public RecommendView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131493575, this, true,
                DataBindingUtil.getDefaultComponent());
        defaultBestUserSet = new ConstraintSet();
        // The clone has to be taken here, before showRecommendItems can change the layout, or the
        // "default" state would already be altered.
        defaultBestUserSet.clone(binding.layoutBestUser);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerRecommend.setLayoutManager(layoutManager);
        adapter = new RecommendViewAdapter();
        binding.recyclerRecommend.setAdapter(adapter);
        // Grid taps on recommended images go to a ClickDispatcher that gets both this view and the
        // context.
        adapter.setOnItemClickListener(new ClickDispatcher(this, context));

        // Taps on either title within 500 ms of the last accepted tap are dropped.
        ClickUtils.applySingleDebouncing(binding.tvBestUserTitle, 500, new MultiClickListener(this));
        ClickUtils.applySingleDebouncing(binding.tvRecommendTitle, 500, new ExtraClickListener(this, context));
    }

    /**
     * The timeRange parameter hides the field of the same name, so what decides the month marks
     * and title is the value passed in, not the field. Each call sets new click listeners on the
     * slots it fills, replacing the ones from earlier calls.
     */
    public final void showRecommendItems(List<AvatarUserProfile> items, TimeRange timeRange) {

        int size = items.size();
        // An empty list changes nothing, so the podium keeps whatever state it had before.
        // setAvatarBestUser never calls this method with an empty list.
        if (size <= 0) {

            // nothing to show

        } else {

            // With exactly two users, two child views are linked start-to-end as a horizontal
            // chain between the start and end edges of a third view, so the pair spreads across
            // that span.
            if (size == 2) {

                ConstraintSet set = new ConstraintSet();
                set.clone(binding.layoutBestUser);
                set.connect(2131296583, ConstraintSet.START, 2131296601, ConstraintSet.START);
                set.connect(2131296583, ConstraintSet.END, 2131296594, ConstraintSet.START);
                set.connect(2131296594, ConstraintSet.START, 2131296583, ConstraintSet.END);
                set.connect(2131296594, ConstraintSet.END, 2131296601, ConstraintSet.END);
                set.applyTo(binding.layoutBestUser);

            } else {
                // Any other count restores the snapshot from init. Without this, the two-user
                // chain would stay on the layout after a later call with one or three users.
                defaultBestUserSet.applyTo(binding.layoutBestUser);
            }

            binding.layoutBestUser.setVisibility(View.VISIBLE);
            binding.ivBestUserTitle.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the placeholder keeps its space while it is hidden.
            binding.layoutNoBestUser.setVisibility(View.INVISIBLE);
            // MONTH swaps in a different title icon and title text and shows the three month
            // marks. WEEK hides the marks with GONE, so they take no space.
            if (timeRange == TimeRange.MONTH) {
                binding.ivBestUserTitle.setImageResource(2131230831);
                binding.tvBestUserTitle.setText(2131886636);
                binding.ivFirstMonthMark.setVisibility(View.VISIBLE);
                binding.ivSecondMonthMark.setVisibility(View.VISIBLE);
                binding.ivThirdMonthMark.setVisibility(View.VISIBLE);
            } else {
                binding.ivBestUserTitle.setImageResource(2131230832);
                binding.tvBestUserTitle.setText(2131886637);
                binding.ivFirstMonthMark.setVisibility(View.GONE);
                binding.ivSecondMonthMark.setVisibility(View.GONE);
                binding.ivThirdMonthMark.setVisibility(View.GONE);
            }

            binding.layoutBestUser.setVisibility(View.VISIBLE);
            AvatarUserProfile user1 = items.get(0);
            Objects.toString(user1);

            // The first place gets a 2 dp circular border. The second and third places get 1.5 dp
            // borders, and each of the three slots has its own color.
            Glide.with(binding.ivFirstAvatar)
                    .load(user1.getAvatarUrl())
                    .apply(
                            CornerTransformOptions.bitmapTransform(
                                    new CropCircleBorderTransformation(
                                            ConvertUtils.dp2px(2),
                                            Color.parseColor("#FED035")
                                    )
                            )
                    )
                    .into(binding.ivFirstAvatar);
            binding.tvFirstName.setText(user1.getNickName());
            // The index (0, 1, 2) numbers the podium position; a tap hands the user's id to the
            // view's listener.
            ClickUtils.applySingleDebouncing(binding.layoutFirstUser, 500, new RecommendClickListener(this, user1, 0));
            binding.layoutFirstUser.setVisibility(View.VISIBLE);

            // The slots are filled in order. With 1 user, the second and third slots are made
            // INVISIBLE. With 2 users, only the third is. With 3 or more, all three are shown and
            // anything past index 2 is ignored.
            if (size > 1) {
                AvatarUserProfile user2 = items.get(1);

                Glide.with(binding.ivSecondAvatar)
                        .load(user2.getAvatarUrl())
                        .apply(
                                CornerTransformOptions.bitmapTransform(
                                        new CropCircleBorderTransformation(
                                                ConvertUtils.dp2px(1.5f),
                                                Color.parseColor("#669CD4")
                                        )
                                )
                        )
                        .into(binding.ivSecondAvatar);

                binding.tvSecondName.setText(user2.getNickName());
                ClickUtils.applySingleDebouncing(binding.layoutSecondUser, 500, new RecommendClickListener(this, user2, 1));
                binding.layoutSecondUser.setVisibility(View.VISIBLE);

                if (size > 2) {

                    AvatarUserProfile user3 = items.get(2);

                    Glide.with(binding.ivThirdAvatar)
                            .load(user3.getAvatarUrl())
                            .apply(
                                    CornerTransformOptions.bitmapTransform(
                                            new CropCircleBorderTransformation(
                                                    ConvertUtils.dp2px(1.5f),
                                                    Color.parseColor("#FCA979")
                                            )
                                    )
                            )
                            .into(binding.ivThirdAvatar);

                    binding.tvThirdName.setText(user3.getNickName());
                    ClickUtils.applySingleDebouncing(binding.layoutThirdUser, 500, new RecommendClickListener(this, user3, 2));
                    binding.layoutThirdUser.setVisibility(View.VISIBLE);

                } else {
                    binding.layoutThirdUser.setVisibility(View.INVISIBLE);
                }

            } else {
                // INVISIBLE keeps the first slot in its usual position, instead of letting the
                // layout shift when the others drop out.
                binding.layoutSecondUser.setVisibility(View.INVISIBLE);
                binding.layoutThirdUser.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * The view is first put into the "no best user" state, so a null argument, or two lists that
     * are null or empty, leave only the placeholder showing.
     */
    public void setAvatarBestUser(AvatarBestUser data) {
        binding.layoutBestUser.setVisibility(View.GONE);
        binding.ivBestUserTitle.setVisibility(View.GONE);
        binding.layoutNoBestUser.setVisibility(View.VISIBLE);
        if (data == null) {
            return;
        }
        List<AvatarUserProfile> userMonthList = data.getMonth();
        List<AvatarUserProfile> userWeekList = data.getWeek();
        // Month wins when both lists have entries. The week list is used only when the month list
        // is null or empty.
        if (userMonthList != null && !userMonthList.isEmpty()) {
            timeRange = TimeRange.MONTH;
            showRecommendItems(userMonthList, timeRange);
        } else if (userWeekList != null && !userWeekList.isEmpty()) {
            timeRange = TimeRange.WEEK;
            showRecommendItems(userWeekList, timeRange);
        }
    }

    /**
     * The argument must not be null, because it is dereferenced straight away. It is kept in the
     * data field.
     */
    public void setAvatarRecommend(AvatarRecommend data) {
        this.data = data;

        // The server date counts seconds, so it is multiplied by 1000 to get the milliseconds that
        // the formatters and Date expect.
        long recommendDate = data.getRecommendDate() * 1000L;
        SimpleDateFormat recommendTimeDayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        // The day uses two digits in the device locale. The month is an abbreviated name that is
        // always in English, whatever the device language.
        SimpleDateFormat recommendTimeMonthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);

        String recommendTimeDay = TimeUtils.millis2String(recommendDate, recommendTimeDayFormat);
        String recommendTimeMonth = recommendTimeMonthFormat.format(new Date(recommendDate));

        new StringBuilder("setData: ")
                .append(data.getRecommendDate())
                .append(" ")
                .append(recommendTimeDay)
                .append(" ")
                .append(recommendTimeMonth);

        binding.tvRecommendDay.setText(recommendTimeDay);
        binding.tvRecommendDay.setTypeface(FontProvider.getSiYuanOrDefault());
        binding.tvRecommendMonth.setText(recommendTimeMonth);

        // Replaces the two-column grid's contents with this recommendation's image URLs.
        adapter.setList(data.getImageUrls());

        // Only null hides the title. An empty string still leaves the view visible, with no text.
        if (data.getRecommendTitle() == null) {
            binding.tvRecommendTitle.setVisibility(GONE);
        } else {
            binding.tvRecommendTitle.setVisibility(VISIBLE);
            binding.tvRecommendTitle.setText(data.getRecommendTitle());
        }
    }

    public void setOnClickRecommendViewListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendClickListener {
        void onRecommendClick(List<AvatarImage> avatarImages, int index, Long day);

        /** A podium user was tapped. */
        void onBestUserClick(Long userId);
    }

}
