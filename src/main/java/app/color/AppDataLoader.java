/*
 * Runs one of two one-time loads as an RxJava Action, chosen by kind. Kind 0 posts LOADING to
 * AppRegistry.loadState and fetches hot-app data from the network, blocking the calling thread. It
 * then indexes every installed app that has a launch intent, moves installed apps that match a hot
 * entry from installedApps to recommendedApps, clears AppRegistry.loading and posts success. Any
 * other kind fills FrameRepository's static lists with frame categories, frame configs parsed from
 * a bundled JSON asset, solid colors, gradient pairs and logos, then sets loaded. Both paths only
 * append to static collections and never clear them, so running the same kind twice duplicates
 * every entry.
 */
package app.color;

import android.app.Application;
import android.content.res.AssetManager;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClientHolder;
import app.avatar2.AppInfo;
import gradient.GradientColor;
import qrcode.QrCodeFrameConfig;
import qrcode2.QRCodeFrameCategory;
import qrcode2.QRCodeLogo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.feature.base.livedata.StateData;

import io.reactivex.functions.Action;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

/**
 * {@code 0} loads the installed apps and sorts out the hot apps into {@link AppRegistry};
 * any other value fills {@link FrameRepository} with the QR code style data.
 */
public final class AppDataLoader implements Action {
    /**
     * Shared instances for the two branches: APP_LOADER runs the app branch and THEME_LOADER runs
     * the QR style branch, because run() switches on kind and sends 1 to default.
     */
    public static final AppDataLoader APP_LOADER = new AppDataLoader(0);
    public static final AppDataLoader THEME_LOADER = new AppDataLoader(1);
    public final int kind;

    public AppDataLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so any value other than 0 takes the QR style branch.
        switch (this.kind) {
            case 0:
                MutableLiveData loadState = AppRegistry.loadState;
                Objects.requireNonNull(loadState);
                // postValue hands the value to the main thread, which lets this run on a
                // background thread; observers see LOADING before the blocking fetch starts.
                loadState.postValue(new StateData<>(StateData.State.LOADING, null, null));
                // retry(3L) resubscribes up to three times after an error, so there are at most
                // four attempts. If the last one also fails, blockingGet throws out of run,
                // loading stays true and no success is posted.
                AppInfo appInfo = ApiClientHolder.getAppService().fetchHotApps().retry(3L).blockingGet();
                List<AppInfo.HotAppInfo> hotApps = appInfo.getHotApps();
                appInfo.toString();
                // Apps without a launch intent are skipped entirely. When two launchable apps
                // share a name, the later one overwrites the earlier in appsByName, but both are
                // added to installedApps.
                for (AppUtils.AppInfo info : AppUtils.getAppsInfo()) {
                    if (IntentUtils.getLaunchAppIntent(info.getPackageName()) != null) {
                        AppRegistry.appsByName.put(info.getName(), info);
                        AppRegistry.appsByPackage.put(info.getPackageName(), info);
                        AppRegistry.installedApps.add(info);
                        info.getName();
                        info.getPackageName();
                        info.getPackagePath();
                    }
                }
                // The empty case leaves recommendedApps empty and installedApps complete.
                if (hotApps.size() > 0) {
                    for (AppInfo.HotAppInfo hotAppInfo : hotApps) {
                        // Each hot entry is matched by app name and separately by its getAndroidId
                        // value, which is used as a package-name key.
                        AppUtils.AppInfo byName = AppRegistry.appsByName.get(hotAppInfo.getAppName());
                        AppUtils.AppInfo byPackage = AppRegistry.appsByPackage.get(hotAppInfo.getAndroidId());
                        if (byName != null || byPackage != null) {
                            // A name match wins over a package match. If both resolve, only the
                            // app found by name is moved. Two hot entries that resolve to the same
                            // app add it to recommendedApps twice, and the second remove finds
                            // nothing to remove.
                            if (byName != null) {
                                AppRegistry.recommendedApps.add(byName);
                                AppRegistry.installedApps.remove(byName);
                            } else {
                                AppRegistry.recommendedApps.add(byPackage);
                                AppRegistry.installedApps.remove(byPackage);
                            }
                        }
                    }
                }
                // The flag is cleared before success is posted, so an observer reacting to success
                // already sees loading as false.
                AppRegistry.loading = false;
                AppRegistry.loadState.postSuccess(Boolean.TRUE);
                return;
            default:
                // Strings and assets come from the application context, so this branch needs no
                // Activity.
                Application application = BaseApplication.instance;
                String name0 = application.getString(2131886791);
                // These categories take ids 0 to 3, and extraCategories below continues with 4 to
                // 6, so ids do not collide across the two lists.
                FrameRepository.categories.add(new QRCodeFrameCategory(0, name0));
                String name1 = application.getString(2131886792);
                FrameRepository.categories.add(new QRCodeFrameCategory(1, name1));
                String name2 = application.getString(2131886789);
                FrameRepository.categories.add(new QRCodeFrameCategory(2, name2));
                String name3 = application.getString(2131886790);
                FrameRepository.categories.add(new QRCodeFrameCategory(3, name3));
                AssetManager assets = application.getAssets();
                // Only IOException is caught. If the asset is missing or unreadable, frames keeps
                // its prior value and groupByKey is skipped, but categories, colors, gradients and
                // logos are still added and loaded is still set.
                try {
                    Type listType = GsonUtils.getListType(QrCodeFrameConfig.class);
                    String json = ConvertUtils.inputStream2String(assets.open("qrTheme.json"), "UTF-8");
                    // getListType yields the generic List of QrCodeFrameConfig type, so Gson
                    // builds typed elements instead of maps.
                    List themes = GsonUtils.fromJson(json, listType);
                    // The order matters: frames is assigned first, then grouped, and
                    // resolveFrameAssetPaths receives FrameRepository.frames, the same list object
                    // just parsed.
                    FrameRepository.frames = themes;
                    FrameRepository.groupByKey(themes);
                    FrameRepository.resolveFrameAssetPaths(FrameRepository.frames);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String name4 = application.getString(2131886786);
                FrameRepository.extraCategories.add(new QRCodeFrameCategory(4, name4));
                String name5 = application.getString(2131886788);
                FrameRepository.extraCategories.add(new QRCodeFrameCategory(5, name5));
                String name6 = application.getString(2131886787);
                FrameRepository.extraCategories.add(new QRCodeFrameCategory(6, name6));
                // The 24 solid colors are #RRGGBB strings, and list order is the order in which
                // they are appended.
                FrameRepository.colors.add("#000000");
                FrameRepository.colors.add("#EF8383");
                FrameRepository.colors.add("#EA3941");
                FrameRepository.colors.add("#F0983E");
                FrameRepository.colors.add("#4C8C45");
                FrameRepository.colors.add("#818181");
                FrameRepository.colors.add("#D893D4");
                FrameRepository.colors.add("#6DB7D9");
                FrameRepository.colors.add("#6AD96A");
                FrameRepository.colors.add("#FFA4D2");
                FrameRepository.colors.add("#E989FE");
                FrameRepository.colors.add("#FFCD3E");
                FrameRepository.colors.add("#C80000");
                FrameRepository.colors.add("#EFCD83");
                FrameRepository.colors.add("#AAAC00");
                FrameRepository.colors.add("#2DAC00");
                FrameRepository.colors.add("#00ACA2");
                FrameRepository.colors.add("#006DAC");
                FrameRepository.colors.add("#ABABAB");
                FrameRepository.colors.add("#3840A1");
                FrameRepository.colors.add("#7D38A1");
                FrameRepository.colors.add("#B6228B");
                FrameRepository.colors.add("#71CCB3");
                FrameRepository.colors.add("#A17700");
                // The 24 gradient entries each take two #RRGGBB strings.
                FrameRepository.gradientColors.add(new GradientColor("#F3B296", "#F98A92"));
                FrameRepository.gradientColors.add(new GradientColor("#DE4CF9", "#FF75D5"));
                FrameRepository.gradientColors.add(new GradientColor("#EECDA3", "#FF991D"));
                FrameRepository.gradientColors.add(new GradientColor("#FEAC5E", "#4BC0C8"));
                FrameRepository.gradientColors.add(new GradientColor("#58BBE9", "#5D74F4"));
                FrameRepository.gradientColors.add(new GradientColor("#767676", "#080808"));
                FrameRepository.gradientColors.add(new GradientColor("#589D93", "#234E6C"));
                FrameRepository.gradientColors.add(new GradientColor("#7199F7", "#7030F2"));
                FrameRepository.gradientColors.add(new GradientColor("#E73F50", "#881A14"));
                FrameRepository.gradientColors.add(new GradientColor("#712ED2", "#DB6E4E"));
                FrameRepository.gradientColors.add(new GradientColor("#B6376E", "#6336BC"));
                FrameRepository.gradientColors.add(new GradientColor("#88D79C", "#468A36"));
                FrameRepository.gradientColors.add(new GradientColor("#F98C80", "#F12711"));
                FrameRepository.gradientColors.add(new GradientColor("#FF7B8F", "#EC2F4B"));
                FrameRepository.gradientColors.add(new GradientColor("#FEB47B", "#FF7E5F"));
                FrameRepository.gradientColors.add(new GradientColor("#7F7FD5", "#86A8E7"));
                FrameRepository.gradientColors.add(new GradientColor("#38EF7D", "#11998E"));
                FrameRepository.gradientColors.add(new GradientColor("#EC6EAD", "#3494E6"));
                FrameRepository.gradientColors.add(new GradientColor("#00C3FF", "#91F56E"));
                FrameRepository.gradientColors.add(new GradientColor("#C779D0", "#FEAC5E"));
                FrameRepository.gradientColors.add(new GradientColor("#FC354C", "#0ABFBC"));
                FrameRepository.gradientColors.add(new GradientColor("#ACB6E5", "#86FDE8"));
                FrameRepository.gradientColors.add(new GradientColor("#BDC3C7", "#2C3E50"));
                FrameRepository.gradientColors.add(new GradientColor("#FF8726", "#EEDB09"));
                // The logos are eight entries built from an int and a drawable resource id. The
                // first three use 0, 1 and 2, and the remaining five all use 3.
                FrameRepository.logos.add(new QRCodeLogo(0, 2131231329));
                FrameRepository.logos.add(new QRCodeLogo(1, 2131231464));
                FrameRepository.logos.add(new QRCodeLogo(2, 2131231467));
                FrameRepository.logos.add(new QRCodeLogo(3, 2131231471));
                FrameRepository.logos.add(new QRCodeLogo(3, 2131231468));
                FrameRepository.logos.add(new QRCodeLogo(3, 2131231469));
                FrameRepository.logos.add(new QRCodeLogo(3, 2131231466));
                FrameRepository.logos.add(new QRCodeLogo(3, 2131231470));
                // Set only after every list has been appended, so a reader that checks loaded sees
                // complete collections.
                FrameRepository.loaded = true;
                return;
        }
    }
}
