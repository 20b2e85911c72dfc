/*
 * Keeps QR-code frame data in static lists and prepares frame configs for display.
 * resolveFrameAssetPaths turns each config's bare image names into asset paths in place.
 * groupByKey filters a frame list and indexes it by type into groupedByKey, which getGroup reads.
 * Several fields are second names for the same list objects, so a change made through one name
 * shows through the other.
 */
package app.color;

import android.text.TextUtils;

import ads.splash.ExplainAndConfirmHandler;

import iterators.ListWrapper;
import iterators.FilterIterator;
import gradient.GradientColor;
import qrcode.QrCodeFrameConfig;
import qrcode2.QRCodeFrameCategory;
import qrcode2.QRCodeLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FrameRepository {
    /**
     * Returns a new list, so callers can add or remove without touching materials; the category
     * objects themselves are still shared.
     */
    public static List<QRCodeFrameCategory> getMaterials() {
        return new ArrayList<>(materials);
    }

    /**
     * Returns the map's own list for that type, or null when no frame had that type. groupedByKey
     * is null until groupByKey runs, so calling this earlier throws NullPointerException.
     */
    public static List<QrCodeFrameConfig> getGroup(int key) {
        return groupedByKey.get(key);
    }

    public static List<QRCodeFrameCategory> materials = new ArrayList<>(20);
    public static List<QrCodeFrameConfig> frames = new ArrayList<>(20);
    public static List<QRCodeFrameCategory> recentItems = new ArrayList<>(20);
    public static List<String> names = new ArrayList<>(20);
    public static List<GradientColor> overlays = new ArrayList<>(20);
    public static List<QRCodeLogo> backgrounds = new ArrayList<>(20);
    public static Map<Integer, List<QrCodeFrameConfig>> groupedByKey;
    public static boolean loaded = false;
    /** The same lists under the names the loader fills them by. */
    public static List<QRCodeFrameCategory> categories = materials;
    /**
     * extraCategories and styleCategories both point at recentItems, and logos and logoList both
     * point at backgrounds. The aliases are bound at class load, so assigning a new list to a base
     * field leaves them on the old one.
     */
    public static List<QRCodeFrameCategory> extraCategories = recentItems;
    public static List<String> colors = names;
    public static List<GradientColor> gradientColors = overlays;
    public static List<QRCodeLogo> logos = backgrounds;
    public static List<QRCodeFrameCategory> styleCategories = recentItems;
    public static List<QRCodeLogo> logoList = backgrounds;

    public static void resolveFrameAssetPaths(List<QrCodeFrameConfig> codeFrames) {
        for (QrCodeFrameConfig item : codeFrames) {
            // Both prefixes are built from the theme name before it is rewritten below. If they
            // were built after setThemeName, the full URI would end up inside every path.
            String path = new StringBuilder("qr_code_frame/").append(item.getThemeName()).append("/").toString();
            String pathFile = new StringBuilder("file:///android_asset/qr_code_frame/").append(item.getThemeName())
                    .append("/").toString();
            String themeName = item.getThemeName();
            // Null or empty names are left unchanged, so a missing image never becomes a bare
            // ".png" path.
            if (!TextUtils.isEmpty(themeName)) {
                item.setThemeName(pathFile + themeName + ".png");
            }
            String themePreView = item.getThemePreview();
            if (!TextUtils.isEmpty(themePreView)) {
                item.setThemePreview(pathFile + themePreView + ".png");
            }
            String stylePreview = item.getStylePreview();
            if (!TextUtils.isEmpty(stylePreview)) {
                item.setStylePreview(pathFile + stylePreview + ".png");
            }
            String border = item.getBorder();
            if (!TextUtils.isEmpty(border)) {
                item.setBorder(path + border + ".png");
            }
            String codeEye = item.getCodeEye();
            if (!TextUtils.isEmpty(codeEye)) {
                item.setCodeEye(path + codeEye + ".png");
            }
            String icon11 = item.getIcon11();
            if (!TextUtils.isEmpty(icon11)) {
                item.setIcon11(path + icon11 + ".png");
            }
            String icon12 = item.getIcon12();
            if (!TextUtils.isEmpty(icon12)) {
                item.setIcon12(path + icon12 + ".png");
            }
            String icon13 = item.getIcon13();
            if (!TextUtils.isEmpty(icon13)) {
                item.setIcon13(path + icon13 + ".png");
            }
            String icon21 = item.getIcon21();
            if (!TextUtils.isEmpty(icon21)) {
                item.setIcon21(path + icon21 + ".png");
            }
            String icon22 = item.getIcon22();
            if (!TextUtils.isEmpty(icon22)) {
                item.setIcon22(path + icon22 + ".png");
            }
            String icon31 = item.getIcon31();
            if (!TextUtils.isEmpty(icon31)) {
                item.setIcon31(path + icon31 + ".png");
            }
        }
    }

    /**
     * Throws NullPointerException for a null list. Frames that
     * ExplainAndConfirmHandler.adTypeInstance rejects are dropped, and each group keeps the input
     * order.
     */
    public static void groupByKey(List<QrCodeFrameConfig> codeFrames) {
        Objects.requireNonNull(codeFrames);
        ListWrapper<QrCodeFrameConfig> source = new ListWrapper<>(codeFrames);
        ExplainAndConfirmHandler filter = ExplainAndConfirmHandler.adTypeInstance;
        Iterator<QrCodeFrameConfig> iterator = new FilterIterator<>(source, filter);
        // Groups the filtered frames by their type
        Map<Integer, List<QrCodeFrameConfig>> grouped = new HashMap<>();
        while (iterator.hasNext()) {
            QrCodeFrameConfig item = iterator.next();
            Integer key = item.getType();
            Objects.requireNonNull(key, "element cannot be mapped to a null key");
            List<QrCodeFrameConfig> group = grouped.get(key);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(key, group);
            }
            group.add(item);
        }
        // The map is built locally and assigned only at the end. If a null type throws part way
        // through, groupedByKey keeps its previous grouping.
        groupedByKey = grouped;
    }
}
