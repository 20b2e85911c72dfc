/*
 * Bundles seven androidx Function operations in one class and picks the operation from the type
 * fixed at construction. Types 0 to 5 cast the argument to a SupportSQLiteDatabase or
 * SupportSQLiteStatement and return the result of one call. Type 6 takes an AvatarToolInfo and
 * removes tools according to the channel name from DeviceProvider. It then publishes the edited
 * list through DataLoader.loadState and returns that shared StateLiveData. The argument must match
 * the cast of the chosen branch, or a ClassCastException is thrown.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.feature.base.livedata.StateLiveData;

import java.util.Iterator;
import java.util.List;

import app.avatar2.AvatarTool;
import app.avatar2.AvatarToolCategory;
import app.avatar2.AvatarToolInfo;
import app.color.DataLoader;

/**
 * type selects the behaviour. The shared instances IN_TRANSACTION to FILTER_TOOL_LIST hold types 0
 * to 6, and type 6 or any other value runs the tool-list filtering branch.
 */
public final class DispatchFunction implements Function {

    public static final DispatchFunction IN_TRANSACTION = new DispatchFunction(0);

    public static final DispatchFunction ATTACHED_DBS = new DispatchFunction(1);

    public static final DispatchFunction YIELD_IF_CONTENDED = new DispatchFunction(2);

    public static final DispatchFunction YIELD_IF_CONTENDED_AGAIN = new DispatchFunction(3);

    public static final DispatchFunction EXECUTE_INSERT = new DispatchFunction(4);

    public static final DispatchFunction SIMPLE_QUERY_FOR_LONG = new DispatchFunction(5);

    public static final DispatchFunction FILTER_TOOL_LIST = new DispatchFunction(6);

    /**
     * Final, so an instance runs the same branch of apply on every call.
     */
    public final int type;

    public DispatchFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 2 and 3 make the same yieldIfContendedSafely call, so YIELD_IF_CONTENDED and
        // YIELD_IF_CONTENDED_AGAIN behave alike.
        switch (type) {
            case 0: {
                return ((SupportSQLiteDatabase) obj).inTransaction();
            }
            case 1: {
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            }
            case 2: {
                return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
            }
            case 3: {
                return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
            }
            case 4: {
                return ((SupportSQLiteStatement) obj).executeInsert();
            }
            case 5: {
                return ((SupportSQLiteStatement) obj).simpleQueryForLong();
            }
            // A null tool list skips all filtering and the post, but the shared loadState is still
            // returned.
            default: {
                AvatarToolInfo tooList = (AvatarToolInfo) obj;
                StateLiveData<AvatarToolInfo> loadAvatarTools =
                        DataLoader.loadState;

                /* FILTERING FOR VARIOUS APP CHANNELS */
                if (DeviceProvider.getChannelName().equals("xiaomi") && tooList != null) {
                    // if its xiaomi, remove some tools
                    for (AvatarToolCategory toolCategory : tooList.getToolPage()) {
                        // Removal goes through the Iterator so the category list can shrink while
                        // it is walked; calling remove on the list inside a for-each would throw
                        // ConcurrentModificationException.
                        Iterator<AvatarTool> iterator3 = toolCategory.getTools().iterator();
                        while (iterator3.hasNext()) {
                            AvatarTool tool = iterator3.next();
                            if (tool.getToolName().equals("换图标")
                                    || tool.getToolType().equals(AvatarTool.ToolType.MINI_APP)
                                    || tool.getToolName().equals("头像动漫化")) {
                                iterator3.remove();
                            }
                        }
                    }

                    List<AvatarTool> tools = tooList.getHomePage().getTools();
                    // The bound is read again on each pass, so appended tools are visited too;
                    // they carry a different name, so the loop ends. Example: home tools [A, X,
                    // B], with X the matched name, become [A, X, B, N] here and [A, B, N] after
                    // the removal below, so the replacement lands at the end. Two X entries yield
                    // two N entries.
                    for (int i = 0; i < tools.size(); i++) {
                        if (tools.get(i).getToolName().equals("头像动漫化")) {
                            tools.add(
                                    new AvatarTool(
                                            "套图",
                                            "android.resource://"
                                                    + BaseApplication.application.getResources().getResourcePackageName(2131231044)
                                                    + "/"
                                                    + BaseApplication.application.getResources().getResourceTypeName(2131231044)
                                                    + "/"
                                                    + BaseApplication.application.getResources().getResourceEntryName(2131231044),
                                            AvatarTool.ToolType.NATIVE,
                                            Boolean.FALSE,
                                            "avatar://avatarset/index",
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            Boolean.FALSE));
                        }
                    }
                    // Runs only after the adding loop, so every matched entry has already produced
                    // its replacement before it is dropped.
                    Iterator<AvatarTool> iterator = tools.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getToolName().equals("头像动漫化")) {
                            iterator.remove();
                        }
                    }
                }
                // Each channel check reads the channel name again and checks for a null list on
                // its own.
                if (DeviceProvider.getChannelName().equals("qq")
                        && tooList != null) {
                    for (AvatarToolCategory toolCategory : tooList.getToolPage()) {
                        Iterator<AvatarTool> iterator3 = toolCategory.getTools().iterator();
                        while (iterator3.hasNext()) {
                            AvatarTool tool = iterator3.next();
                            if (tool.getToolName().equals("二维码制图")) {
                                iterator3.remove();
                            }
                        }
                    }
                }
                if (DeviceProvider.getChannelName().equals("oppo")
                        && tooList != null) {
                    for (AvatarToolCategory toolCategory : tooList.getToolPage()) {
                        Iterator<AvatarTool> iterator3 = toolCategory.getTools().iterator();
                        while (iterator3.hasNext()) {
                            AvatarTool tool = iterator3.next();
                            if (tool.getToolName().equals("小耳朵壁纸")) {
                                iterator3.remove();
                            }
                        }
                    }
                }

                // Posting happens after every channel edit, so observers of loadState receive the
                // filtered list.
                if (tooList != null) {
                    DataLoader.loadState.postSuccess(tooList);
                }
                return DataLoader.loadState;
            }
        }
    }
}
