package app.api;

import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;

import app.net.NetClients;

/**
 * Reads the .zip data sets the content interfaces declare as parsed lists: the archive (as sent,
 * or Base64 text as it comes out of SignInterceptor's envelope) holds one JSON file, which is
 * parsed into the declared type.
 */
public final class ZipConverterFactory extends Converter.Factory {
    public static final ZipConverterFactory INSTANCE = new ZipConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof GET && ((GET) annotation).value().endsWith(".zip")) {
                return body -> parse(body.bytes(), type);
            }
        }
        return null;
    }

    static Object parse(byte[] bytes, Type type) throws IOException {
        if (bytes.length < 2 || bytes[0] != 'P' || bytes[1] != 'K') {
            bytes = Base64.decode(new String(bytes, StandardCharsets.US_ASCII).trim(), Base64.DEFAULT);
        }
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    return NetClients.getGson().fromJson(new InputStreamReader(zip, StandardCharsets.UTF_8), TypeToken.get(type).getType());
                }
            }
        }
        throw new IOException("empty data set");
    }
}
