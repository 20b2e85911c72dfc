/*
 * Supplies an advertising identifier string through IdSupplier, choosing its source from the type
 * fixed at construction, and offers static helpers that store and read an encrypted copy in
 * SharedPreferences. Type 1 finds the running Application by reflection on ActivityThread and
 * checks support with OpenIdHelper. It then returns the cached OpenIdValue if still valid, or
 * refreshes it from a content provider. Any other type invokes the reflected getOAID method on the
 * instance held by OaidHelper. Both cache helpers lock on the class, and they swallow failures: a
 * write is skipped and a read yields null.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.crypto.CipherUtils;
import app.oaid.IdSupplier;
import app.oaidhelper.OaidHelper;
import app.openid.OpenIdHelper;
import app.openid.OpenIdResult;
import app.openid.OpenIdValue;

import java.lang.reflect.Method;
import java.util.HashMap;

public class OaidProvider implements IdSupplier {

    /**
     * 1 selects the OpenIdHelper path in getOaid; every other value selects the OaidHelper
     * reflection path.
     */
    public final int type;

    public OaidProvider(int type) {
        this.type = type;
    }

    /**
     * Encrypts value with the key from CipherUtils.buildKeyString and saves it under key in the
     * named preferences file. Does nothing when context is null or prefsName or key is empty, and
     * drops any exception from encryption or saving.
     */
    public static void cacheOaid(Context context, String prefsName, String key, String value) {
        synchronized (OaidProvider.class) {
            if (!StringUtil.isEmpty(prefsName) && !StringUtil.isEmpty(key) && context != null) {
                try {
                    String encrypt = CipherUtils.encrypt(CipherUtils.buildKeyString(), value);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(key, encrypt);
                    SharedPrefsUtils.save(context, prefsName, hashMap);
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Reverse of cacheOaid: reads the stored ciphertext and decrypts it with the same built key.
     * Returns null when an argument is missing, nothing is stored, or decryption throws.
     */
    public static String readCachedOaid(Context context, String prefsName, String key) {
        synchronized (OaidProvider.class) {
            if (context != null && !StringUtil.isEmpty(prefsName) && !StringUtil.isEmpty(key)) {
                try {
                    // Mode 0 is Context.MODE_PRIVATE; a missing key yields the empty string, which
                    // the next check turns into null.
                    String string = context.getSharedPreferences(prefsName, 0).getString(key, "");
                    if (StringUtil.isEmpty(string)) {
                        return null;
                    }
                    return CipherUtils.decrypt(CipherUtils.buildKeyString(), string);
                } catch (Throwable unused) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Returns null whenever the chosen source is unsupported, absent or fails in a caught step.
     */
    @Override
    public String getOaid(Context context) {
        String oaid = null;
        switch (this.type) {
            case 1:
                // Look up the running Application through ActivityThread via reflection
                Context currentApplication;
                try {
                    // The reflected Method is kept in a static field on CommonUtils, so the lookup
                    // and setAccessible run only on first use.
                    if (CommonUtils.currentApplicationMethod == null) {
                        (CommonUtils.currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication"))
                                .setAccessible(true);
                    }
                    // A static method, so invoke takes a null receiver; any failure leaves
                    // currentApplication null and skips the OpenId path.
                    currentApplication = (Context) CommonUtils.currentApplicationMethod.invoke(null);
                } catch (Exception e) {
                    e.toString();
                    currentApplication = null;
                }
                boolean supported = currentApplication != null && OpenIdHelper.getInstance().isSupported(currentApplication, false);
                if (supported) {
                    OpenIdHelper helper = OpenIdHelper.getInstance();
                    Context applicationContext = context.getApplicationContext();
                    // Without a cached OpenIdValue nothing is queried and null is returned.
                    OpenIdValue cachedValue = helper.cachedValue;
                    if (cachedValue != null) {
                        // An invalid entry is refreshed from the provider only when a forced
                        // support check passes; a valid one is returned as is in the else branch.
                        if (!cachedValue.isValid()) {
                            if (helper.isSupported(applicationContext, true)) {
                                Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                                Cursor cursor = null;
                                try {
                                    // The cached entry's name is the selection argument, so the
                                    // provider answers for that one identifier.
                                    cursor = applicationContext.getContentResolver().query(parse, null, null, new String[]{cachedValue.name}, null);
                                    if (cursor != null) {
                                        OpenIdResult result = OpenIdHelper.parse(cursor);
                                        oaid = result.value;
                                        // The cached entry is updated in place with the new value
                                        // and expiry, so later calls reuse it while isValid holds.
                                        cachedValue.value = oaid;
                                        cachedValue.expireTime = result.expireTime;
                                        int resultCode = result.code;
                                        // Any code other than 1000 makes the helper re-evaluate
                                        // support, but the value just read is still returned.
                                        if (resultCode != 1000) {
                                            helper.updateSupport(applicationContext);
                                            if (!helper.isSupported(applicationContext, false)) {
                                                "not support, forceQuery isSupported: ".concat(String.valueOf(helper.isSupported(applicationContext, true)));
                                            }
                                        }
                                    } else if (helper.isSupported(applicationContext, false)) {
                                        "forceQuery isSupported : ".concat(String.valueOf(helper.isSupported(applicationContext, true)));
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                } finally {
                                    // Closes the cursor on every path once it was opened,
                                    // including after an exception.
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        } else {
                            oaid = cachedValue.value;
                        }
                    }
                }
                return oaid;
            default:
                Method method = null;
                // OaidHelper must already hold both its class and instance; otherwise null is
                // returned without any reflection.
                boolean available = OaidHelper.helperClass != null && OaidHelper.mhelper != null;
                if (available) {
                    method = OaidHelper.getOAID;
                    Object obj = OaidHelper.mhelper;
                    if (obj != null && method != null) {
                        try {
                            // A null result or any exception, including a failed cast to String,
                            // leaves oaid null.
                            Object invoke = method.invoke(obj, context);
                            if (invoke != null) {
                                oaid = (String) invoke;
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                return oaid;
        }
    }
}
