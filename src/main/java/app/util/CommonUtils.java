/*
 * Gathers unrelated static helpers: view animations (shake, pulse and staggered slide-in), a
 * per-day ad-exclusion flag in SPUtils storage, launching a QQ mini app through the Tencent SDK,
 * list and map factories, QR mask-penalty and whiteness checks over module grids, date formatting,
 * a device identifier and lazy creation of a shared service. Most methods stand alone. The
 * exception is isQqInstalled, which stores the QQ SDK object in sdkApi; startMiniApp2 calls it
 * first and only then reads that field. getServiceInstance sets the static store on ServiceImpl
 * before creating ServiceImpl.instance, so the new instance can use it.
 */
package app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.priderix.avatar.core.R;
import com.tencent.open.TDialog;

import collections.ArrayCollection;
import collections.ArrayHelper;
import common.HexEncoder;
import common.StrUtils;
import common.SystemProps;
import com.tencent.connect.common.BaseApi;
import melnebex.DbCallback;
import miniapp.MiniAppApi;
import qqsdk.FileUriHelper;
import service.ServiceApi;
import service.ServiceImpl;
import storage.FormatUtils;
import store.PrefsStore;
import tracer.SdkLog;

import kotlin.collections.EmptyList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;

public class CommonUtils implements DbCallback {
    /**
     * Taken from ShareManager by isQqInstalled, which startMiniApp2 calls before it reads it.
     */
    public static FileUriHelper sdkApi;

    public static Method reflectMethod;

    /**
     * An empty list becomes the shared EmptyList, a single element becomes an immutable singleton,
     * and any longer list is returned as the same object without copying, so later changes to it
     * show through.
     */
    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        int size = list.size();
        if (size == 0) {
            return (List<T>) EmptyList.INSTANCE;
        }
        if (size == 1) {
            return singletonListOf(list.get(0));
        }
        return (List<T>) list;
    }

    public static void shakeView(View view) {
        // The offsets shrink from 25 to 15 to 6 and finish at 0, so the view settles back where it
        // started after 200 ms.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Both axes grow to 1.2 times and return to 1.0 together over 800 ms.
     */
    public static void pulseView(View view) {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleY, scaleX);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    public static void animateView(View view) {
        animateViewsIn(view);
    }

    /**
     * Each view starts transparent and 16 dp to the left, then slides in. Each start is delayed 75
     * ms more than the one before, so three views begin at 300, 375 and 450 ms.
     */
    public static void animateViewsIn(View... views) {
        int initialDelay = 300;
        int duration = 75;
        for (View view : views) {
            view.setAlpha(0);
            view.setTranslationX(-1 * SizeUtils.dp2px( 16));
            view.setVisibility(View.VISIBLE);

            view.animate()
                    .translationX(0)
                    .alpha(1f)
                    .setStartDelay(initialDelay)
                    .start();

            initialDelay += duration;
        }
    }

    /**
     * Today's date from getTodayDate goes to the helper together with the "except_ad" prefix, so
     * the stored flag is tied to the current day.
     */
    public static void markAdExcludedToday(){
        SPUtils spUtils = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("except_ad", CommonUtils.getTodayDate(), spUtils, true);
    }

    /**
     * Reads the flag under the same prefix and today's date and defaults to false, so a flag
     * stored on an earlier day is looked up under a different date.
     */
    public static boolean isAdExcludedToday(){
        SPUtils spUtils = SPUtils.getInstance();
        return SpUtilsHelper.getBooleanWithPrefix("except_ad", CommonUtils.getTodayDate(), spUtils, false);
    }

    /**
     * The checks run in a fixed order. After the QQ-installed check come a null activity (-6), an
     * empty id (-1), a non-digit id character (-4) and a version not in MiniAppApi.VERSIONS (-7).
     * Each failure only logs its result code and returns.
     */
    public static void startMiniApp2(Activity activity, String miniAppId, String miniAppPath, String miniAppVersion) {
        if (!isQqInstalled()){
            ToastUtils.showShort(R.string.toast_qq_installed);
            return;
        }
        // sdkApi was just assigned by isQqInstalled in the condition above, so it is current here.
        FileUriHelper helper = sdkApi;
        SdkLog.info("openSDK_LOG.Tencent", "startMiniApp()");
        FileUriHelper.logApiCall("startMiniApp", "miniAppId", miniAppId, "miniAppPath", "", "miniAppVersion", miniAppVersion);
        Object versions = MiniAppApi.VERSIONS;
        SdkLog.info("openSDK_LOG.Tencent", "getQQToken()");
        FileUriHelper.logApiCall("getQQToken");
        com.tencent.connect.auth.QQToken qqToken = helper.auth.token;
        BaseApi api = new MiniAppApi(qqToken);
        if (activity == null) {
            SdkLog.info("openSDK_LOG.MiniApp", "Result is MINIAPP_CONTEXT_NULL : -6");
            return;
        }
        if (TextUtils.isEmpty(miniAppId)) {
            SdkLog.info("openSDK_LOG.MiniApp", "Result is MINIAPP_ID_EMPTY : -1");
            return;
        }
        for (int i = 0; i < miniAppId.length(); i++) {
            if (!Character.isDigit(miniAppId.charAt(i))) {
                SdkLog.info("openSDK_LOG.MiniApp", "Result is MINIAPP_ID_NOT_DIGIT : -4");
                return;
            }
        }
        if (!MiniAppApi.VERSIONS.contains(miniAppVersion)) {
            SdkLog.info("openSDK_LOG.MiniApp", "Result is MINIAPP_VERSION_WRONG : -7");
            return;
        }
        String qqVersion = com.tencent.open.utils.c_2.f(activity, "com.tencent.mobileqq");
        // The deep link is used only when the helper's comparison of the installed QQ version
        // against 8.1.8 is not negative.
        if (com.tencent.open.utils.c_2.a(qqVersion, "8.1.8") >= 0) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The format fills eight slots in order: app type, mini app id, this app's name, the
            // token's appId, source id 21, path, version and openId. All but the fixed values pass
            // through the same helper first.
            intent.setData(Uri.parse(String.format("mqqapi://connect_miniapp/launch?app_type=%1$s&mini_app_id=%2$s&version=1&src_type=app&app_name=%3$s&app_id=%4$s&src_id=%5$s&mini_app_path=%6$s&mini_app_type=%7$s&open_id=%8$s",
                    "mini_program_or_game", miniAppId,
                    com.tencent.open.utils.d_2.F(com.tencent.open.utils.c_2.e(activity)),
                    com.tencent.open.utils.d_2.F(api.token.appId), "21", com.tencent.open.utils.d_2.F(miniAppPath),
                    com.tencent.open.utils.d_2.F(miniAppVersion), com.tencent.open.utils.d_2.F(api.token.openId))));
            // Passes this app's package name along with the VIEW intent.
            intent.putExtra("pkg_name", activity.getPackageName());
            activity.startActivity(intent);
            SdkLog.info("openSDK_LOG.MiniApp", "Result is MINIAPP_SUCCESS : 0");
            return;
        }
        // QQ is too old to launch mini apps, offer the download page instead
        try {
            Object dialogConfig = TDialog.j;
            String url = api.buildDialogUrl("");
            com.tencent.connect.auth.QQToken apiToken = api.token;
            new TDialog(activity, "", url, null, apiToken).show();
        } catch (RuntimeException e) {
            SdkLog.error("openSDK_LOG.MiniApp",
                    new StringBuilder("Show download dialog exception:").append(e.getMessage()).toString());
        }
        SdkLog.info("openSDK_LOG.MiniApp", "Result is MINIAPP_SHOULD_DOWNLOAD : -2");
    }

    /**
     * Returns a boxed Boolean, which startMiniApp2 unboxes when it negates the result.
     */
    public static Boolean isQqInstalled() {
        // The QQ SDK instance is the one ShareManager made at launch.
        sdkApi = app.share.ShareManager.instance.tencent;
        return sdkApi.isQQInstalled(ActivityUtils.getTopActivity());
    }

    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void logStackTrace(Throwable tr) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            sw.toString();

        } catch (Throwable tr2) {
        }
    }

    public static byte[] generateIv(Cipher cipher, String randomIv) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        byte[] mIv;
        if (TextUtils.isEmpty(randomIv)) {
            double randomDouble = secureRandom.nextDouble();
            randomIv = String.valueOf(randomDouble);
        }
        byte[] rawHmac = new byte[blockSize * 2];
        mIv = new byte[blockSize];
        secureRandom.nextBytes(mIv);
        for (int i = 1; i < rawHmac.length; i++) {
            rawHmac[i] = (byte) (randomIv.codePointAt(i % randomIv.length()) & 127);
            if (i >= blockSize) {
                rawHmac[i] = (byte) (rawHmac[i] & rawHmac[0]);
            }

        }
        System.arraycopy(rawHmac, blockSize, mIv, 0, blockSize);
        return mIv;
    }

    /**
     * Returns eight digits as year, month and day in the device's default time zone.
     * Locale.ENGLISH keeps the digits ASCII.
     */
    public static String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return sdf.format(date);
    }

    public static String clearSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable th) {
        }
        String result = "";
        if (DataUtils.isValid(result)) {
            String concat = ".SystemConfig";
            String path = concat + File.separator + key;
            try {
                if (FormatUtils.isExternalStorageMounted()) {
                    String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(sdcard, path);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception e) {
            }
            result = null;
        }
        return result;
    }

    /**
     * A null argument is printed as empty, so (null, "x") gives "[][x]".
     */
    public static String formatPair(String a, String b) {
        if (a == null) {
            a = "";
        }
        if (b == null) {
            b = "";
        }
        return String.format("[%s][%s]", a, b);
    }

    /**
     * Tries two system properties first, then the CloudUUID class by reflection. Any reflection
     * failure is swallowed, leaving the value empty.
     */
    public static String getDeviceUuid(Context context) {
        String uuid = null;
        if (StrUtils.isEmpty(uuid)) {
            uuid = "";
            String clouduuid = SystemProps.get("ro.aliyun.clouduuid", "");
            if (TextUtils.isEmpty(clouduuid))
                clouduuid = SystemProps.get("ro.sys.aliyun.clouduuid", "");
            if (!TextUtils.isEmpty(clouduuid))
                uuid = clouduuid;
            else {
                try {
                    Class<?> clz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                    Method method = clz.getMethod("getCloudUUID");
                    uuid = (String) method.invoke(null);
                } catch (Exception e) {
                }
            }
        }
        // Falls back to 16 bytes built from four ints: seconds since the epoch, the low bits of
        // nanoTime and two random values. Each fills 4 bytes in that order before hex encoding.
        if (StrUtils.isEmpty(uuid)) {
            final int intTime =  (int)(System.currentTimeMillis() / 1000);
            final int rndNum =  (int) System.nanoTime() ;
            final int fRundNum = new Random().nextInt();
            final int lRundNum = new Random().nextInt();
            byte[] intTimeBuff = DataUtils.toBytes(intTime);
            byte[] rndNumBuff = DataUtils.toBytes(rndNum);
            byte[] fRundNumBuff = DataUtils.toBytes(fRundNum);
            byte[] lRundNumBuff = DataUtils.toBytes(lRundNum);
            byte[] uuidBuff = new byte[16];
            System.arraycopy(intTimeBuff, 0, uuidBuff, 0, 4);
            System.arraycopy(rndNumBuff, 0, uuidBuff, 4, 4);
            System.arraycopy(fRundNumBuff, 0, uuidBuff, 8, 4);
            System.arraycopy(lRundNumBuff, 0, uuidBuff, 12, 4);
            uuid = HexEncoder.encode(uuidBuff, 2);
        }
        return uuid;
    }

    /**
     * Adding 0.5 rounds to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5, truncated
     * to 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // Penalty for runs of five or more equal modules along rows or columns.
    public static int maskPenaltyRule1(ByteMatrix matrix, boolean horizontal) {
        // With horizontal true, the outer loop walks rows and the inner loop walks columns; with
        // false, the roles swap, so one routine covers both directions.
        int outerLimit = horizontal ? matrix.getHeight() : matrix.getWidth();
        int innerLimit = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] grid = matrix.getArray();
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte current = horizontal ? grid[outer][inner] : grid[inner][outer];
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of n ≥ 5 adds n − 2, so a run of 7 equal modules adds 5.
                        penalty += runLength - 5 + 3;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // A run that reaches the end of the line is never closed inside the loop, so it is
            // scored here.
            if (runLength >= 5) {
                penalty += runLength - 5 + 3;
            }
        }
        return penalty;
    }

    /**
     * The name is used only when PrefsStore.instance is first created; later calls return the
     * existing service whatever name they pass. A null context returns null.
     */
    public static ServiceApi getServiceInstance(Context context, String name) {
        if (context == null) {
            return null;
        }
        if (ServiceImpl.instance == null) {
            PrefsStore store;
            synchronized (PrefsStore.class) {
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = new PrefsStore(context, name);
                }
                store = PrefsStore.instance;
            }
            // The store is set before the instance is created so ServiceImpl can find it as soon
            // as it exists.
            ServiceImpl.store = store;
            ServiceImpl.instance = new ServiceImpl();
        }
        return ServiceImpl.instance;
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final <T> int getLastIndex(List<? extends T> list) {
        return list.size() - 1;
    }

    /**
     * getRealSize reports the full display size without subtracting system bars. -1 means the
     * window service was unavailable.
     */
    public static int getRealScreenWidth(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        Display display = windowManager.getDefaultDisplay();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * Styles 0 to 3 follow DateFormat's FULL, LONG, MEDIUM and SHORT, and FULL and LONG share one
     * time pattern. For example, (2, 3) builds "MMM d, yyyy h:mm a". Any other style throws
     * IllegalArgumentException.
     */
    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder pattern = new StringBuilder();
        String datePattern;
        switch (dateStyle) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "MMMM d, yyyy";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        pattern.append(datePattern).append(" ");
        String timePattern;
        switch (timeStyle) {
            case 0:
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        pattern.append(timePattern);
        return new SimpleDateFormat(pattern.toString(), Locale.US);
    }

    /**
     * True only for a non-null URI with scheme "content" and authority "media".
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * The range is half-open and clamped to the row, so an empty or fully out-of-range span
     * returns true. Only the value 1 counts as non-white.
     */
    public static boolean isWhiteHorizontal(byte[] row, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, row.length);
        for (int i = start; i < end; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks rows of one column with the same clamping, here against the number of rows.
     */
    public static boolean isWhiteVertical(byte[][] grid, int column, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, grid.length);
        for (int i = start; i < end; i++) {
            if (grid[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    public static final <T> List<T> singletonListOf(T element) {return Collections.singletonList(element);}

    /**
     * A non-empty array goes to ArrayHelper.asList; an empty one returns the shared EmptyList.
     */
    public static final <T> List<T> listOf(T... elements){
        return elements.length > 0 ? ArrayHelper.asList(elements) : (List<T>) EmptyList.INSTANCE;
    }
    /**
     * Always returns a new ArrayList with null elements dropped and order kept.
     */
    public static final <T> List<T> listOfNonNull(T... elements){
        ArrayList<T> destination = new ArrayList<T>();
        for (T element: elements){
            if (element != null){
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * An empty call returns an empty ArrayList; otherwise the elements are copied through the
     * ArrayCollection wrapper into a new ArrayList that can be changed independently.
     */
    public static final <T> List<T> mutableListOf(T... elements) {
        if (elements.length == 0) return new ArrayList<T>();
        return new ArrayList<T>(new ArrayCollection(elements, true));
    }


    // Capacity for a hash map that holds the given number of entries without resizing.
    public static final int newCapacity(int oldSize) {
        // Negative sizes come back unchanged.
        if (oldSize >= 0) {
            // Small sizes just add one, so 0 gives 1 and 2 gives 3.
            if (oldSize < 3) {
                oldSize++;
            } else if (oldSize < 1073741824) {
                // Divides by the 0.75 load factor and adds one, so 3 gives 5 and 12 gives 17.
                oldSize = (int) ((oldSize / 0.75F) + 1.0F);
            } else {
                // At 2^30 or more the division could exceed the int range, so the result is capped
                // at Integer.MAX_VALUE.
                oldSize = Integer.MAX_VALUE;
            }
        }
        return oldSize;
    }



    /**
     * Returns null when the file does not exist. Lines are joined without separators, so "a\nb"
     * becomes "ab". An IOException returns whatever was read up to that point.
     */
    public static String readFileLines(String fileDir, String fileName) {

        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            File cacheFile = new File(fileDir, fileName);
            if (!cacheFile.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(cacheFile), "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                }
            }
        }
        return result.toString();
    }

    /**
     * Integer.MIN_VALUE in either dimension is rejected. Otherwise the only checks are upper
     * limits of 512 wide and 384 high.
     */
    public static boolean isWithinSizeLimit(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    /**
     * Keeps only the entry that the map's iteration order yields first, as an immutable one-entry
     * map. An empty map makes next() throw NoSuchElementException.
     */
    public static final <K, V> Map<K, V> firstEntryMap(Map<? extends K, ? extends V> content) {
        Map.Entry<? extends K, ? extends V> entry = content.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
