/*
 * Gson adapter that NetClients registers for Date. It returns null instead of throwing when the
 * text fits neither accepted format, so callers must handle a null field.
 */
package app.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间解析：先按 Locale.US 的中等日期时间格式，失败后按 yyyy-MM-dd'T'HH:mm:ss 解析
 *
 */
public final class DateDeserializer implements JsonDeserializer {

    /**
     * Holds no state, so one shared instance serves every Gson.
     */
    public static final DateDeserializer INSTANCE = new DateDeserializer();

    @Override
    public final Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {

        final String source = json.getAsString();
        Date date = null;

        // A new formatter is built on each call, so no parser state is shared between threads.
        // parse reads from the start of the text and ignores anything trailing.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);

        try {
            date = dateFormat.parse(source);
        } catch (final ParseException e) {
            e.getMessage();

            // The pattern carries no zone, so the time is read in the device's zone.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getDefault());

            try {
                date = dateFormat.parse(source);
            } catch (final ParseException e2) {
                // 两种格式都无法解析时返回 null
            }
        }

        return date;
    }
}
