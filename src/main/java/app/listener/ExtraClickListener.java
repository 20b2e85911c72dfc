/*
 * Serves one click handler for several screens: the constructor picks an integer type from its
 * argument types and stores the screen object as target and one argument as extra, and onClick
 * switches on type, casts both back and runs that screen's action. Actions include saving a
 * downloaded or local image, copying text to the clipboard, reloading content after a short delay,
 * cycling memo templates and exporting a nine-cell grid as images before navigating on. The casts
 * depend on type, so target and extra must be of the classes the matching constructor accepted,
 * and the final fields keep that pairing fixed once built.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priderix.avatar.core.base.GlideRequest;
import com.priderix.avatar.core.ui.activity.CommentImageShowActivity;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifSaveFragment;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;
import com.priderix.avatar.view.custom.RecommendView;
import com.priderix.avatar.view.custom.SearchHotKeysView;
import com.priderix.avatar.view.custom.memo.BaseMemoLayout;
import com.priderix.avatar.view.fragment.MemoDialog;
import com.priderix.avatar.view.fragment.TextNineGridFragment;
import com.priderix.avatar.view.fragment.TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment;

import popup.CommentPopupWindow;
import dictionary.AvatarPlanetDict;
import app.dialog3.GlideHelper;
import app.dispatch.DispatchRunnable;
import app.storage.StoragePaths;
import tagcloud.TagCloudAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有入参事件
 */
public final class ExtraClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick, fixed by the constructor; any value outside 0 to 7 falls to the
     * default nine-grid branch, which only the TextNineGridFragment constructor sets (8).
     */
    public final int type;
    /**
     * Screen object the action works on; the gif branch never reads it and needs only the path in
     * extra.
     */
    public final Object target;
    /**
     * Second argument whose class depends on type: a URL or file path string, a Context, a
     * RecyclerView, layout params, a grid layout manager or a dictionary entry.
     */
    public final Object extra;

    /**
     * The type codes do not follow constructor order; for example the TagCloudAdapter constructor
     * further down sets 1, so a new constructor needs an unused code and a matching case in
     * onClick.
     */
    public ExtraClickListener(CommentPopupWindow target, Context extra) {
        this.type = 4;
        this.target = target;
        this.extra = extra;
    }
    public ExtraClickListener(CommentImageShowActivity target, String extra) {
        this.type = 0;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(GifSaveFragment target, String extra) {
        this.type = 2;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(BelsaVexFragment target, Context extra) {
        this.type = 3;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(RecommendView target, Context extra) {
        this.type = 5;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(SearchHotKeysView target, RecyclerView extra) {
        this.type = 6;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(MemoDialog target, ViewGroup.LayoutParams extra) {
        this.type = 7;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(TextNineGridFragment target, GridLayoutManager extra) {
        this.type = 8;
        this.target = target;
        this.extra = extra;
    }

    public ExtraClickListener(TagCloudAdapter target, AvatarPlanetDict extra) {
        this.type = 1;
        this.target = target;
        this.extra = extra;
    }



    @Override
    public final void onClick(View v) {
        switch (type){
            case 0: {
                CommentImageShowActivity activity = (CommentImageShowActivity) target;
                String imageUrl = (String) extra;
                // Glide downloads the URL to a cached file instead of decoding it, and
                // SaveImageTarget receives that file along with the activity and the URL.
                RequestBuilder requestBuilder = Glide.with(activity).downloadOnly().load(imageUrl);
                requestBuilder.into(new SaveImageTarget(activity, imageUrl));
                return;
            }
            case 1: {
                TagCloudAdapter adapter = (TagCloudAdapter) target;
                AvatarPlanetDict planetDict = (AvatarPlanetDict) extra;
                // The tag listener is optional; with none set the click does nothing.
                TagCloudAdapter.OnTagClickListener listener = adapter.onTagClickListener;
                if (listener != null) {
                    listener.onTagClick(planetDict);
                }
                return;
            }
            case 2: {
                String gifPath = (String) extra;
                String fileExtension = FileUtils.getFileExtension(gifPath);
                // A path with no extension, whether FileUtils returns null or empty, is saved with
                // a gif extension, so "/tmp/anim" is copied to "<millis>.gif" in the camera
                // directory.
                String extension = (fileExtension == null || fileExtension.length() == 0) ? "gif" : fileExtension;
                String fileName = System.currentTimeMillis() + "." + extension;
                String savePath = StoragePaths.cameraDir + "/" + fileName;
                // On a failed copy the method returns without a media scan or a toast.
                if (!FileUtils.copy(gifPath, savePath)) {
                    return;
                }
                // The media scan makes the new file visible to gallery apps before the success
                // toast appears.
                FileUtils.notifySystemToScan(savePath);
                ToastUtils.showShort(R.string.toast_save_photo_album_success);
                return;
            }
            case 3: {
                BelsaVexFragment fragment = (BelsaVexFragment) target;
                Context context = (Context) extra;
                // The view model refresh starts first; the runnable built from the fragment and
                // context runs 300 ms later on the content layout's message queue rather than at
                // once.
                fragment.getViewModel().refresh();
                fragment.binding.contentLayout.postDelayed(new androidx.constraintlayout.motion.widget.HostArgDispatchRunnable(fragment, context), 300L);
                return;
            }
            case 4: {
                CommentPopupWindow popupWindow = (CommentPopupWindow) target;
                Context context = (Context) extra;
                // Copy only when the popup holds content and the clipboard service is found; a
                // null context skips the copy.
                if (popupWindow.content != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("\u590d\u5236\u6587\u6848", popupWindow.content));
                        ToastUtils.showShort("\u6587\u6848\u5df2\u590d\u5236\u5230\u526a\u5207\u677f",
                                new Object[0]);
                    }
                }
                // The popup is dismissed in every case, even when nothing was copied.
                popupWindow.dismiss();
                return;
            }
            case 5: {
                RecommendView recommendView = (RecommendView) target;
                Context context = (Context) extra;
                // The title currently shown is what gets copied; an empty title copies nothing and
                // shows no toast.
                String text = recommendView.binding.tvRecommendTitle.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("\u63a8\u8350\u6587\u6848", text));
                        ToastUtils.showShort("\u6587\u6848\u590d\u5236\u6210\u529f");
                    }
                }
                return;
            }
            case 6: {
                SearchHotKeysView hotKeysView = (SearchHotKeysView) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                // The loading indicator shows at once, and the DispatchRunnable for this view runs
                // 300 ms later on the recycler view's queue.
                hotKeysView.emptyView.showLoadingIndicator();
                recyclerView.postDelayed(new DispatchRunnable(hotKeysView), 300L);
                return;
            }
            case 7: {
                MemoDialog memoDialog = (MemoDialog) target;
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) extra;
                // With no templates the click does nothing, which also keeps the modulo below from
                // dividing by zero.
                if (memoDialog.memoLayouts.size() != 0) {
                    // 循环切换到下一个便签模板
                    int index = ++memoDialog.currentIndex;
                    List<BaseMemoLayout> memoLayouts = memoDialog.memoLayouts;
                    View memoView = memoLayouts.get(index % memoLayouts.size());
                    // Clearing the container first keeps exactly one template on screen; the
                    // layout params from extra are reused for every template.
                    memoDialog.binding.memoContainer.removeAllViews();
                    memoDialog.binding.memoContainer.addView(memoView, layoutParams);
                }
                return;
            }
            default: {
                TextNineGridFragment fragment = (TextNineGridFragment) target;
                GridLayoutManager layoutManager = (GridLayoutManager) extra;
                // The whole grid is captured from the recycler view as one bitmap and saved as a
                // PNG in the nineGrid folder under the app's external files path.
                Bitmap bitmap = ConvertUtils.view2Bitmap(fragment.binding.recyclerView);
                String imagePath = PathUtils.getExternalAppFilesPath() + "/nineGrid/" + System.currentTimeMillis() + ".png";
                if (!ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG, true)) {
                    // A failed save nulls the path, and the empty check below then skips the cell
                    // export and the navigation.
                    imagePath = null;
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    ArrayList<String> cellPaths = new ArrayList<>();
                    // Positions 0 to 8 are fixed, so all nine grid items must be laid out for
                    // findViewByPosition to return a view for each.
                    for (int position = 0; position < 9; position++) {
                        Bitmap cellBitmap = ConvertUtils.view2Bitmap(layoutManager.findViewByPosition(position));
                        // Each cell is redrawn into a fresh ARGB_8888 bitmap of the same size,
                        // using anti-aliasing and bitmap filtering, before it is saved.
                        Bitmap copyBitmap = Bitmap.createBitmap(cellBitmap.getWidth(), cellBitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(copyBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setFilterBitmap(true);
                        canvas.drawBitmap(cellBitmap, 0.0F, 0.0F, paint);
                        // The position suffix keeps the nine names apart even when they are made
                        // within one millisecond, giving <millis>_0.png through <millis>_8.png.
                        String cellPath = PathUtils.getExternalAppFilesPath() + "/nineGrid/" + System.currentTimeMillis()
                                + "_" + position + ".png";
                        ImageUtils.save(copyBitmap, cellPath, Bitmap.CompressFormat.PNG, true);
                        // The path is listed whether or not its save succeeded.
                        cellPaths.add(cellPath);
                    }
                    // The cell paths travel as one JSON array string next to the whole-grid path
                    // in the navigation arguments; the third argument is passed as null.
                    String cellPathsJson = GsonUtils.toJson(cellPaths);
                    TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment action = new TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment(imagePath,
                            cellPathsJson, null);
                    NavHostFragment.findNavController(fragment).navigate(action);
                }
                return;
            }
        }
    }

}
