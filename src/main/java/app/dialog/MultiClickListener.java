/*
 * One click listener shared by fourteen screens. Each constructor overload fixes a kind from 0 to
 * 13 by the target's type and stores the target as Object. onClick casts the target back for that
 * kind and runs one action. The action is to dismiss a dialog, navigate up, finish the activity,
 * show a loading indicator and reload 300 ms later, or build QR-code text and hand it to the
 * fragment's listener. Only the overloads keep kind and cast in agreement.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.dialog.CreateDesktopShortcutSuccessDialog;
import com.priderix.avatar.view.dialog.DiyCategoryDetailDialog;
import com.priderix.avatar.view.fragment.HowToBeBestFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;
import com.priderix.avatar.view.fragment.SmallToolFragment;
import com.priderix.avatar.view.fragment.SpaceLikeTextFragment;
import com.priderix.avatar.view.fragment.StarCategoryDetailsFragment;
import com.priderix.avatar.view.fragment.TextNineGridFragment;
import com.priderix.avatar.view.fragment.mine.MineCollectionDetailsFragment;
import com.priderix.avatar.view.fragment.mine.MineLikeFragment;
import com.priderix.avatar.view.fragment.mine.MinePostFragment;
import com.priderix.avatar.view.qrcode.QRCodeCardFragment;
import com.priderix.avatar.view.qrcode.QRCodeMakeActivity;
import com.priderix.avatar.view.qrcode.QRCodeTextFragment;

import app.color.ToolTasks;
import app.mine.listeners.MineLikeRefreshTask;
import app.mine.listeners.MinePostDelayedRefresh;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, so it always matches the runtime type of target.
     */
    public final int kind;

    /**
     * Held as Object because one field serves every overload; onClick casts it per kind.
     */
    public final Object target;

    public MultiClickListener(CreateDesktopShortcutSuccessDialog target) {
        this.kind = 0;
        this.target = target;
    }

    public MultiClickListener(DiyCategoryDetailDialog target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiClickListener(HowToBeBestFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public MultiClickListener(SettingMoreFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiClickListener(SmallToolFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public MultiClickListener(SpaceLikeTextFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public MultiClickListener(StarCategoryDetailsFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public MultiClickListener(TextNineGridFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public MultiClickListener(MineCollectionDetailsFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public MultiClickListener(MineLikeFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public MultiClickListener(MinePostFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public MultiClickListener(QRCodeCardFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public MultiClickListener(QRCodeMakeActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public MultiClickListener(QRCodeTextFragment target) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CreateDesktopShortcutSuccessDialog dialog = (CreateDesktopShortcutSuccessDialog) target;
                dialog.dismiss();
                break;
            }

            case 1: {
                DiyCategoryDetailDialog dialog = (DiyCategoryDetailDialog) target;
                dialog.dismiss();
                break;
            }

            case 2: {
                HowToBeBestFragment fragment = (HowToBeBestFragment) target;
                // findNavController looks up the NavController that hosts this fragment;
                // navigateUp pops back to the previous destination.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }

            case 3: {
                SettingMoreFragment fragment = (SettingMoreFragment) target;
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }

            case 4: {
                SmallToolFragment fragment = (SmallToolFragment) target;
                // Shows the empty view's loading state first. ToolTasks.reload is posted to the
                // root view with a 300 ms delay, so it runs later on the main thread.
                fragment.emptyView.showLoadingIndicator();
                fragment.binding.getRoot().postDelayed(ToolTasks::reload, 300L);
                break;
            }

            case 5: {
                SpaceLikeTextFragment fragment = (SpaceLikeTextFragment) target;
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }

            case 6: {
                StarCategoryDetailsFragment fragment = (StarCategoryDetailsFragment) target;
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }

            case 7: {
                TextNineGridFragment fragment = (TextNineGridFragment) target;
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }

            case 8: {
                MineCollectionDetailsFragment fragment = (MineCollectionDetailsFragment) target;
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }

            case 9: {
                MineLikeFragment fragment = (MineLikeFragment) target;
                fragment.emptyView.showLoadingIndicator();
                // Resets the fragment's loading flag before MineLikeRefreshTask kind 0 is
                // scheduled 300 ms later.
                fragment.loading = false;
                fragment.binding.getRoot().postDelayed(new MineLikeRefreshTask(fragment, 0), 300L);
                break;
            }

            case 10: {
                MinePostFragment fragment = (MinePostFragment) target;
                fragment.emptyView.showLoadingIndicator();
                fragment.loading = false;
                // Same flow as the like list, but with MinePostDelayedRefresh kind 1.
                fragment.binding.getRoot().postDelayed(new MinePostDelayedRefresh(fragment, 1), 300L);
                break;
            }

            case 11: {
                QRCodeCardFragment fragment = (QRCodeCardFragment) target;
                // Builds vCard 3.0 text in which each non-empty trimmed field adds one line. For
                // example, only name Li and phone 123 gives BEGIN:VCARD, VERSION:3.0, N:Li,
                // TEL;CELL;VOICE:123 and END:VCARD, joined by newlines.
                StringBuilder data = new StringBuilder();
                data.append("BEGIN:VCARD");
                data.append("\nVERSION:3.0");

                // Stays true only while every field is empty; any filled field clears it.
                boolean can = true;

                String name = fragment.binding.etName.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    data.append("\nN:");
                    data.append(name);
                    can = false;
                }

                String job = fragment.binding.etJob.getText().toString().trim();
                if (!TextUtils.isEmpty(job)) {
                    data.append("\nTITLE:");
                    data.append(job);
                    can = false;
                }

                String company = fragment.binding.etCompany.getText().toString().trim();
                if (!TextUtils.isEmpty(company)) {
                    data.append("\norG:");
                    data.append(company);
                    can = false;
                }

                String phone = fragment.binding.etPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    data.append("\nTEL;CELL;VOICE:");
                    data.append(phone);
                    can = false;
                }

                String email = fragment.binding.etEmail.getText().toString().trim();
                if (!TextUtils.isEmpty(email)) {
                    data.append("\nEMAIL:");
                    data.append(email);
                    can = false;
                }

                String address = fragment.binding.etAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(address)) {
                    data.append("\nADR:");
                    data.append(address);
                    can = false;
                }

                // With all six fields empty, no card is produced and a toast shows instead.
                // END:VCARD is appended only for a real card.
                if (can) {
                    ToastUtils.showShort(R.string.message_fail_13);
                } else {
                    data.append("\nEND:VCARD");
                    // With a null listener the built card is dropped.
                    if (fragment.listener != null) {
                        fragment.listener.onCardResult(data.toString());
                    }
                }
                break;
            }

            case 12: {
                QRCodeMakeActivity activity = (QRCodeMakeActivity) target;
                // The only activity target; it simply finishes.
                activity.finish();
                break;
            }

            default: {
                QRCodeTextFragment fragment = (QRCodeTextFragment) target;
                // The trimmed text goes out as-is, with no vCard wrapping. Empty input gets the
                // same toast as the card form.
                String text = fragment.binding.etText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.message_fail_13);
                } else {
                    if (fragment.listener != null) {
                        fragment.listener.onCardResult(text);
                    }
                }
                break;
            }
        }
    }
}
