/*
 * Holds static, process-wide app lists and maps written by AppDataLoader's kind 0 branch, plus the
 * LiveData and flag that report when that load finishes.
 */
package app.color;

import com.blankj.utilcode.util.AppUtils;
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppRegistry {

    /**
     *  手机已安装的应用
     */
    public static List<AppUtils.AppInfo> installedApps = new ArrayList<>();

    /**
     * 热门应用（后台数据）
     */
    public static List<AppUtils.AppInfo> recommendedApps = new ArrayList<>();

    /**
     * 手机已安装应用，已包名为key
     */
    public static Map<String, AppUtils.AppInfo> appsByPackage = new HashMap<>();

    /**
     * 手机已安装应用，已应用名称为key
     */
    public static Map<String, AppUtils.AppInfo> appsByName = new HashMap<>();


    /**
     * 应用列表加载状态
     */
    public static SingleStateLiveData<Boolean> loadState = new SingleStateLiveData<>();

    /**
     * 应用列表加载完成后置为 false
     */
    public static boolean loading = true;

    /** The same collections under the names the desktop icon screen reads. */
    public static Map<String, AppUtils.AppInfo> appInfoMap = appsByPackage;
    /**
     * These aliases copy the references at class initialization. Reassigning installedApps,
     * recommendedApps or appsByPackage later would leave these names pointing at the old objects.
     */
    public static List<AppUtils.AppInfo> systemAppInfoList = installedApps;
    public static List<AppUtils.AppInfo> recommendedAppInfoList = recommendedApps;

}
