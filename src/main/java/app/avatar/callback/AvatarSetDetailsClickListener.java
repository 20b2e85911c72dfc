/*
 * Handles clicks on the avatar-set detail screen, with one behaviour for each mode given at
 * construction. Mode 0 closes the screen, 1 shares the current avatar, and 2 saves it and sends
 * two usage reports. Any other value adds the image to, or removes it from, a collection. Modes 1
 * and 2 fetch the image as a file through Glide and pass it to a target object that does the
 * sharing or saving; the listener itself only shows the loading view before the request. The
 * reports go to the service from ApiClientHolder on the io scheduler, and their results and errors
 * are discarded.
 */
package app.avatar.callback;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;

import app.api.ApiClientHolder;
import app.dialog3.GlideHelper;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarSet;
import app.session.UserManager;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class AvatarSetDetailsClickListener implements View.OnClickListener {
    public final AvatarSetDetailsActivity activity; // public final 属性：定义了公有的final属性，用于存储AvatarSetDetailsActivity对象
    /**
     * Selects the branch that onClick runs. The value is fixed for the life of the listener, so
     * one instance always performs the same action.
     */
    public final int mode; // public final 属性：定义了公有的final属性，用于表示切换不同的点击事件

    public AvatarSetDetailsClickListener(AvatarSetDetailsActivity avatarSetDetailsActivity, int i) { // 构造函数：通过传递AvatarSetDetailsActivity对象和int类型的参数，初始化了AvatarSetDetailsClickListener对象
        this.mode = i;
        this.activity = avatarSetDetailsActivity;
    }

    @Override
    public final void onClick(View view) { // 重写了View.OnClickListener接口的onClick(View view)方法，在用户点击视图时执行对应的操作
        RequestBody requestBody; // 定义一个RequestBody类型的变量requestBody，用于存储请求体
        RequestBody requestBody2; // 定义一个RequestBody类型的变量requestBody2，用于存储请求体
        switch (this.mode) { // switch语句：根据mode属性的不同，切换不同的点击事件
            case 0: // 如果mode属性为0，执行对应的操作
                Activity activity2 = this.activity;
                int i = AvatarSetDetailsActivity.defaultIndex; // 获取defaultIndex值
                activity2.finish(); // 关闭当前的Activity
                // The first argument, 0, means no enter animation. The second is the exit
                // animation resource and is used as given.
                activity2.overridePendingTransition(0, 2130771980); // 切换Activity的过渡动画
                return;
            case 1: // 如果mode属性为1，执行对应的操作
                AvatarSetDetailsActivity activity3 = this.activity;
                int i2 = AvatarSetDetailsActivity.defaultIndex; // 获取defaultIndex值
                // When there is no current avatar, the share click does nothing at all, and the
                // loading view is not shown.
                AvatarImage currentAvatar = activity3.getCurrentAvatar(); // 获取当前Avatar对象
                if (currentAvatar != null) {
                    currentAvatar.toString();
                    activity3.binding.loadingView.setVisibility(View.VISIBLE);
                    // asFile() makes Glide deliver the downloaded image as a File rather than as a
                    // decoded drawable.
                    com.bumptech.glide.RequestBuilder request = GlideHelper.getGlideFromActivity(activity3).asFile()
                            .load(currentAvatar.getUrl()); // 使用Glide框架加载头像图片
                    request.into(new ShareImageTarget(activity3, currentAvatar)); // 使用ShareImageTarget处理加载到的图片
                }
                return;
            case 2: // 如果mode属性为2，执行对应的操作
                AvatarSetDetailsActivity activity4 = this.activity;
                int i3 = AvatarSetDetailsActivity.defaultIndex; // 获取defaultIndex值
                AvatarImage currentAvatar2 = activity4.getCurrentAvatar(); // 获取当前Avatar对象
                if (currentAvatar2 != null) {
                    activity4.binding.loadingView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.RequestBuilder request2 = GlideHelper.getGlideFromActivity(activity4).asFile()
                            .load(currentAvatar2.getUrl()); // 使用Glide框架加载头像图片
                    // The save request starts before the reports are built, so an exception thrown
                    // while building or sending a report cannot stop the save.
                    request2.into(new AvatarSaveTarget(activity4, currentAvatar2)); // 使用AvatarSaveTarget把加载到的图片保存
                    try {
                        LinkedHashMap linkedHashMap = new LinkedHashMap(); // 创建LinkedHashMap对象，用于存储请求参数
                        // The download report's JSON carries the VIP flag and the whole avatar
                        // object, as GsonUtils serialises it.
                        linkedHashMap.put("isVip", Boolean.valueOf(UserManager.isVip()));
                        linkedHashMap.put("avatarImage", currentAvatar2);
                        String json = GsonUtils.toJson(linkedHashMap); // 将请求参数转换为JSON格式的字符串

                        // This report uses the RequestBody.create(MediaType, String) form with
                        // plain text/plain. The save report below uses the Companion form with an
                        // explicit utf-8 charset.
                        requestBody = RequestBody.create(MediaType.parse("text/plain"), json);
                        // The avatar's type ID goes in its own part, in the second slot. The save
                        // report passes null in that slot.
                        requestBody2 = RequestBody.create(MediaType.parse("text/plain"), currentAvatar2.getTypeId());
                        // The third part names the event. The user ID part that follows is null
                        // when UserManager has no user ID.
                        RequestBody create = RequestBody.create(MediaType.parse("text/plain"), "avatar_download");
                        // 判断用户是否已登录，如果已登录，则将用户ID存储到requestBody3中
                        RequestBody requestBody3 = UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null;

                        // 发送请求，上报下载信息
                        ApiClientHolder.getDdnService().report(null,
                                requestBody,
                                requestBody2,
                                create,
                                requestBody3
                                ).retry(3).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                    } catch (Exception ignored) {
                    }


                    AvatarSet avatarSet = activity4.avatarSet; // 获取当前的AvatarSet对象
                    // Each field of the set falls back on its own. A null avatarSet gives a null
                    // id and an empty title and user name, and the save report is still sent.
                    Long id = avatarSet == null ? null : avatarSet.getId(); // 获取AvatarSet对象的ID
                    AvatarSet avatarSet2 = activity4.avatarSet;
                    String setTitle = avatarSet2 == null ? "" : avatarSet2.getSetTitle(); // 获取AvatarSet对象的标题
                    AvatarSet avatarSet3 = activity4.avatarSet;
                    String userName = avatarSet3 != null ? avatarSet3.getUserName() : ""; // 获取AvatarSet对象的用户名

                    // 发送请求，上报保存信息
                    try {
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap(); // 创建LinkedHashMap对象，用于存储请求参数
                        linkedHashMap2.put("isVip", Boolean.valueOf(UserManager.isVip()));
                        linkedHashMap2.put("setId", id);
                        linkedHashMap2.put("setTitle", setTitle);
                        linkedHashMap2.put("userName", userName);
                        linkedHashMap2.put("avatarImage", currentAvatar2);
                        String json2 = GsonUtils.toJson(linkedHashMap2); // 将请求参数转换为JSON格式的字符串

                        MediaType parse = MediaType.Companion.parse("text/plain;charset=utf-8"); // 创建MediaType对象，用于指定请求体的媒体类型
                        RequestBody.Companion companion = RequestBody.Companion; // 获取RequestBody.Companion对象，用于创建RequestBody对象
                        RequestBody create2 = companion.create(json2, parse); // 创建RequestBody对象，用于存储请求参数
                        RequestBody create3 = companion.create("avatar_multi_pic_single_save", parse); // 创建RequestBody对象，用于存储请求参数
                        RequestBody create4 = UserManager.getUserId() != null ? companion.create(String.valueOf(UserManager.getUserId()), parse) : null; // 判断用户是否已登录，如果已登录，则将用户ID存储到create4中
                        // retry(3) resubscribes up to three more times after an error, so a
                        // failing report can be attempted four times. The empty handlers discard
                        // both the completion and the final error.
                        ApiClientHolder.getDdnService().report(null,
                                create2,
                                null,
                                create3,
                                create4
                                ).retry(3).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });

                    } catch (Exception ignored) {
                    }
                }
                return;
            default: // 如果mode属性为其他值，执行对应的操作 显示dialog或取消收藏
                AvatarSetDetailsActivity activity5 = this.activity;
                // A null collectionResult opens the album picker to add the image. A non-null one
                // counts as an existing entry and is removed only if its image ID equals the
                // current avatar's ID; if the IDs differ, the click does nothing.
                AvatarCollectionImage value = activity5.collectionViewModel.collectionResult.getValue(); // 获取collectionViewModel的当前值
                AvatarImage currentAvatar3 = activity5.getCurrentAvatar(); // 获取当前Avatar对象
                if (value == null) {
                    SelectCollectionAlbumDialog selectCollectionAlbumDialog = new SelectCollectionAlbumDialog(); // 创建SelectCollectionAlbumDialog对象
                    selectCollectionAlbumDialog.show(activity5.getSupportFragmentManager(), "SelectCollectionAlbumDialog"); // 显示SelectCollectionAlbumDialog对话框
                    // show() only commits a fragment transaction, so the listener is in place
                    // before the dialog is created on a later pass of the main thread.
                    selectCollectionAlbumDialog.listener = new AlbumSelectListener(activity5); // 设置监听器
                } else if (currentAvatar3.getId().equals(value.getImageId())) { // 判断当前Avatar对象是否为已收藏的图片
                    // Cleared before removeCollection runs, so observers of collectionResult see
                    // null at once.
                    activity5.collectionViewModel.collectionResult.setValue(null); // 将collectionViewModel的当前值设置为null
                    // Both IDs come from the entry captured in value before the LiveData was
                    // cleared on the line above.
                    activity5.collectionViewModel.removeCollection(value.getCollectionId(), value.getImageId()); // 取消收藏
                }
                return;
        }
    }
}
