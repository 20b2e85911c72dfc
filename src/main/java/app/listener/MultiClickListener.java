/*
 * Handles clicks that need no extra argument for many screens: each constructor stores its
 * argument as target together with a fixed type code, and onClick switches on that code, casts
 * target back and runs the matching action. Most actions close something by dismissing a dialog,
 * finishing an activity or navigating up; others scroll a list to the top, forward the click to an
 * optional listener, set an event value, navigate with a period argument or open the VIP activity.
 * Each branch's cast relies on the type and target pairing the constructors set, and both fields
 * are final, so the pairing cannot change after construction.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.core.ui.activity.CommentImageShowActivity;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.CommunityAgreementDialog;
import com.priderix.avatar.core.ui.dialog.ComplaintGuidelineDialog;
import com.priderix.avatar.core.ui.dialog.ContactUsDialog;
import com.priderix.avatar.core.ui.dialog.CrashHintDialog;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.core.ui.dialog.PrivacyPolicyDialog;
import com.priderix.avatar.core.ui.dialog.PurchaseDescriptionDialog;
import com.priderix.avatar.core.ui.dialog.ServiceAgreementDialog;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.feature.callerix.ui.dialog.CalleRixLoadingDialog;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryDetailsFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryDetailFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetCategoryFragment;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallPreviewFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.LoongShowDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDetailsDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.MineMessageFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFollowFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment;
import com.priderix.avatar.feature.plaza.ui.view.PostListImageView;
import com.priderix.avatar.feature.plaza.ui.view.SecondaryCommendFooterView;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.velritec.view.VelriTecMenuTemplateFragment;
import com.priderix.avatar.timer.ui.dialog.TimerGuideDialog;
import com.priderix.avatar.view.activity.FontConverterActivity;
import com.priderix.avatar.view.activity.SelectAppActivity;
import com.priderix.avatar.view.custom.RecommendView;
import com.priderix.avatar.view.fragment.RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment;

import popup.CommentPopupWindow;

/**
 * 多点监听器 无入参
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 select the named branches; 29, set only by the Context constructor, falls to
     * the default branch.
     */
    public final int type;
    /**
     * Held by a strong reference, so the screen object stays reachable as long as a view keeps
     * this listener.
     */
    public final Object target;

    @Override
    public final void onClick(View v){
        switch (type) {
            case 0:((CommentImageShowActivity)target).finish();return;
            case 1:((CommunityAgreementDialog)target).dismiss();return;
            case 2:((ComplaintGuidelineDialog)target).dismiss();return;
            case 3:((ContactUsDialog)target).dismiss();return;
            case 4:((CrashHintDialog)target).dismiss();return;
            case 5: {
                PaginationLoadDialog dialog = (PaginationLoadDialog) target;
                // The close listener, when set, runs before the dialog is dismissed; without one
                // the dialog still closes.
                PaginationLoadDialog.OnCloseListener listener = dialog.listener;
                if (listener != null) {
                    listener.onClose();
                }
                dialog.dismiss();
                return;
            }
            case 6:((PrivacyPolicyDialog)target).dismiss();return;
            case 7:((PurchaseDescriptionDialog)target).dismiss();return;
            case 8:((ServiceAgreementDialog)target).dismiss();return;
            case 9: {
                PostNineGridView.OnViewInteractionListener listener = ((PostNineGridView) target).listener;
                if (listener != null) {
                    // The click always reports item 0, whichever view this listener was attached
                    // to.
                    listener.onItemClick(0);
                }
                return;
            }
            case 10: {
                CalleRixLoadingDialog dialog = (CalleRixLoadingDialog) target;
                // onClose is called directly, so it must be set before this listener fires; it
                // runs before the dismiss.
                dialog.onClose.invoke();
                dialog.dismiss();
                return;
            }
            // Cases 11 and 12 find the NavController from the fragment's bound root view, while
            // 13, 14 and 17 look it up from the fragment itself; each goes one step up the back
            // stack.
            case 11:Navigation.findNavController(((DictionaryDetailsFragment)target).binding.rootView).navigateUp();return;
            case 12:Navigation.findNavController(((GifCategoryDetailFragment)target).binding.rootView).navigateUp();return;
            case 13:NavHostFragment.findNavController((GifSetCategoryFragment)target).navigateUp();return;
            case 14:NavHostFragment.findNavController((PhotoWallPreviewFragment)target).navigateUp();return;
            case 15:((LoongShowDialog)target).dismiss();return;
            case 16:((SelectPhotoDetailsDialog)target).dismiss();return;
            case 17:NavHostFragment.findNavController((MineMessageFragment)target).navigateUp();return;
            // Cases 18 to 20 jump straight to the first item without a smooth scroll.
            case 18:((PlazaFollowFragment)target).binding.recyclerView.scrollToPosition(0);return;
            case 19:((PlazaLatestFragment)target).binding.recyclerView.scrollToPosition(0);return;
            case 20:((PlazaRecommendFragment)target).binding.recyclerView.scrollToPosition(0);return;
            case 21: {
                CommentPopupWindow popupWindow = (CommentPopupWindow) target;
                // The delete listener, when set, runs before the popup closes; the popup is
                // dismissed either way.
                CommentPopupWindow.OnDeleteListener listener = popupWindow.onDeleteListener;
                if (listener != null) {
                    listener.onDelete();
                }
                popupWindow.dismiss();
                return;
            }
            // Delegates to a static helper, passing both the image view and the clicked view v.
            case 22:PostListImageView.onCurrentImageClick((PostListImageView)target, v);return;
            case 23: {
                // The footer click is ignored when no listener is set.
                SecondaryCommendFooterView.OnFooterClickListener listener = ((SecondaryCommendFooterView) target).onFooterClickListener;
                if (listener != null) {
                    listener.onFooterClick();
                }
                return;
            }
            // Reads the current value of the view model's templateClickEvent, casts it to
            // SingleLiveEvent and sets that to TRUE, so the event must already hold a
            // SingleLiveEvent.
            case 24:((SingleLiveEvent)((VelriTecMenuTemplateFragment)target).getViewModel().templateClickEvent.getValue()).setValue(Boolean.TRUE);return;
            case 25:((TimerGuideDialog)target).dismiss();return;
            case 26:((FontConverterActivity)target).finish();return;
            case 27:((SelectAppActivity)target).finish();return;
            case 28: {
                RecommendView recommendView = (RecommendView) target;
                // Only MONTH maps to "month"; every other time range, including null, is sent as
                // "week".
                String period = recommendView.timeRange == RecommendView.TimeRange.MONTH ? "month" : "week";
                RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment action = new RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment(period,
                        null);
                // The NavController is found from the view's binding root, and the action carries
                // the period plus a null second argument.
                Navigation.findNavController(recommendView.binding.getRoot()).navigate(action);
                return;
            }
            default: {
                // Reached for type 29 or any other code outside 0 to 28; target must then be a
                // Context, which starts OpenVipActivity.
                Context context = (Context) target;
                context.startActivity(new Intent(context, OpenVipActivity.class));
                return;
            }

        }
    }

    /**
     * Java picks the most specific overload, so an argument whose static type matches one of the
     * constructors below gets that constructor's code instead of 29.
     */
    public MultiClickListener(Context target) {
        this.type = 29;this.target = target;
    }

    /**
     * Codes 0 to 28 follow the order of these constructors, one per class, and match the switch
     * cases above.
     */
    public MultiClickListener(CommentImageShowActivity target) {
        this.type = 0;this.target = target;
    }

    public MultiClickListener(CommunityAgreementDialog target) {
        this.type = 1;this.target = target;
    }

    public MultiClickListener(ComplaintGuidelineDialog target) {
        this.type = 2;this.target = target;
    }

    public MultiClickListener(ContactUsDialog target) {
        this.type = 3;this.target = target;
    }

    public MultiClickListener(CrashHintDialog target) {
        this.type = 4;this.target = target;
    }

    public MultiClickListener(PaginationLoadDialog target) {
        this.type = 5;this.target = target;
    }

    public MultiClickListener(PrivacyPolicyDialog target) {
        this.type = 6;this.target = target;
    }

    public MultiClickListener(PurchaseDescriptionDialog target) {
        this.type = 7;this.target = target;
    }

    public MultiClickListener(ServiceAgreementDialog target) {
        this.type = 8;this.target = target;
    }

    public MultiClickListener(PostNineGridView target) {
        this.type = 9;this.target = target;
    }

    /**
     * Code 10 calls the dialog's onClose directly, so that callback must be set on any dialog
     * passed here.
     */
    public MultiClickListener(CalleRixLoadingDialog target) {
        this.type = 10;this.target = target;
    }

    public MultiClickListener(DictionaryDetailsFragment target) {
        this.type = 11;this.target = target;
    }

    public MultiClickListener(GifCategoryDetailFragment target) {
        this.type = 12;this.target = target;
    }

    public MultiClickListener(GifSetCategoryFragment target) {
        this.type = 13;this.target = target;
    }

    public MultiClickListener(PhotoWallPreviewFragment target) {
        this.type = 14;this.target = target;
    }

    public MultiClickListener(LoongShowDialog target) {
        this.type = 15;this.target = target;
    }

    public MultiClickListener(SelectPhotoDetailsDialog target) {
        this.type = 16;this.target = target;
    }

    public MultiClickListener(MineMessageFragment target) {
        this.type = 17;this.target = target;
    }

    /**
     * Codes 18 to 20 share one behaviour: scrolling the fragment's recycler view back to position
     * 0.
     */
    public MultiClickListener(PlazaFollowFragment target) {
        this.type = 18;this.target = target;
    }

    public MultiClickListener(PlazaLatestFragment target) {
        this.type = 19;this.target = target;
    }

    public MultiClickListener(PlazaRecommendFragment target) {
        this.type = 20;this.target = target;
    }

    public MultiClickListener(CommentPopupWindow target) {
        this.type = 21;this.target = target;
    }

    public MultiClickListener(PostListImageView target) {
        this.type = 22;this.target = target;
    }

    public MultiClickListener(SecondaryCommendFooterView target) {
        this.type = 23;this.target = target;
    }

    public MultiClickListener(VelriTecMenuTemplateFragment target) {
        this.type = 24;this.target = target;
    }

    public MultiClickListener(TimerGuideDialog target) {
        this.type = 25;this.target = target;
    }

    public MultiClickListener(FontConverterActivity target) {
        this.type = 26;this.target = target;
    }

    public MultiClickListener(SelectAppActivity target) {
        this.type = 27;this.target = target;
    }

    /**
     * Code 28 reads this view's time range at click time, not at construction, when building the
     * navigation period.
     */
    public MultiClickListener(RecommendView target) {
        this.type = 28;this.target = target;
    }
}
