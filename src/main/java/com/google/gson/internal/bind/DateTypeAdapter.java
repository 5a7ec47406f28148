/*
 * Converts java.util.Date values to and from JSON strings for Gson. FACTORY hands out a new
 * adapter for the Date type, and its constructor builds an ordered list of DateFormat instances.
 * write formats with the list's first entry, while read tries every entry in turn and then falls
 * back to an ISO 8601 parser written inline. Both read and write lock on the adapter because the
 * shared DateFormat objects keep mutable parse state and are not safe for concurrent use. A string
 * that no format accepts ends up as a JsonSyntaxException.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import util.ISO8601Utils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override // com.google.gson.TypeAdapterFactory
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            // Raw types are compared with ==, so only Date itself matches; subclasses such as
            // java.sql.Date get null here, which tells Gson to ask the next factory.
            if (typeToken.getRawType() == Date.class) {
                return new DateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * read tries these in list order and the first successful parse wins; the list holds one to
     * three entries depending on the default locale and the Java version.
     */
    public final ArrayList<DateFormat> dateFormats;

    public DateTypeAdapter() {
        this.dateFormats = new ArrayList<>();
        Locale locale = Locale.US;
        // The US format goes first because write() uses entry 0, so output does not depend on the
        // default locale.
        this.dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
        // Skipped when the default locale is already US, so the same format is not tried twice.
        if (!Locale.getDefault().equals(locale)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        // This fixed US pattern (abbreviated month, day, year, 12-hour clock with AM/PM) is added
        // only on Java 9 and later, giving read one more layout to try.
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            this.dateFormats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Date read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and mapped to a null Date instead of being read as a string.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // The lock is held for the whole parse, since the DateFormat objects are shared with write
        // and carry mutable state.
        synchronized (this) {
            Iterator<DateFormat> it = this.dateFormats.iterator();
            while (it.hasNext()) {
                try {
                    // DateFormat.parse(String) throws ParseException when the text does not start
                    // in a form it accepts, and the loop then moves to the next format; trailing
                    // text after a match may be left unread.
                    return it.next().parse(nextString);
                } catch (ParseException ignored) {
                }
            }
            // None of the formats matched, fall back to ISO 8601 parsing
            try {
                ParsePosition parsePosition = new ParsePosition(0);
                try {
                    // Indices walk through the string by hand: four year digits, then an optional
                    // '-', so both YYYY-MM-DD and YYYYMMDD are accepted. With dashes the year
                    // spans indices 0–4, the month 5–7 and the day 8–10, leaving offset at 10.
                    int index = parsePosition.getIndex();
                    int yearEnd = index + 4;
                    int year = ISO8601Utils.parseInt(index, yearEnd, nextString);
                    if (ISO8601Utils.checkOffset(nextString, yearEnd, '-')) {
                        yearEnd++;
                    }
                    int monthEnd = yearEnd + 2;
                    int month = ISO8601Utils.parseInt(yearEnd, monthEnd, nextString);
                    if (ISO8601Utils.checkOffset(nextString, monthEnd, '-')) {
                        monthEnd++;
                    }
                    int offset = monthEnd + 2;
                    int day = ISO8601Utils.parseInt(monthEnd, offset, nextString);
                    // A 'T' right after the day starts the time part.
                    boolean hasTime = ISO8601Utils.checkOffset(nextString, offset, 'T');
                    // Any other extra character also enters this branch with the time left at
                    // midnight, and that character is then read as the zone indicator.
                    if (hasTime || nextString.length() > offset) {
                        int hour = 0;
                        int minute = 0;
                        int seconds = 0;
                        int milliseconds = 0;
                        if (hasTime) {
                            int hourStart = offset + 1;
                            int hourEnd = hourStart + 2;
                            hour = ISO8601Utils.parseInt(hourStart, hourEnd, nextString);
                            // Separators are optional, so both hh:mm:ss and hhmmss are accepted.
                            if (ISO8601Utils.checkOffset(nextString, hourEnd, ':')) {
                                hourEnd++;
                            }
                            int minuteEnd = hourEnd + 2;
                            minute = ISO8601Utils.parseInt(hourEnd, minuteEnd, nextString);
                            if (ISO8601Utils.checkOffset(nextString, minuteEnd, ':')) {
                                minuteEnd++;
                            }
                            // charAt is zero when the string ends after the minutes. Seconds are
                            // treated as absent when the next character is missing or starts a
                            // zone.
                            char charAt = nextString.length() > minuteEnd ? nextString.charAt(minuteEnd) : (char) 0;
                            if (nextString.length() <= minuteEnd || charAt == 'Z' || charAt == '+' || charAt == '-') {
                                offset = minuteEnd;
                            } else {
                                int secondsEnd = minuteEnd + 2;
                                seconds = ISO8601Utils.parseInt(minuteEnd, secondsEnd, nextString);
                                // Leap-second values 60 to 62 are clamped to 59, because the
                                // non-lenient calendar below would reject them.
                                if (seconds > 59 && seconds < 63) {
                                    seconds = 59;
                                }
                                if (ISO8601Utils.checkOffset(nextString, secondsEnd, '.')) {
                                    int fractionStart = secondsEnd + 1;
                                    // The scan starts one past the first fraction character, which
                                    // is left to parseInt to check, and stops at the first
                                    // non-digit or at the end of the string.
                                    int fractionEnd = fractionStart + 1;
                                    while (true) {
                                        if (fractionEnd >= nextString.length()) {
                                            fractionEnd = nextString.length();
                                            break;
                                        }
                                        char charAt2 = nextString.charAt(fractionEnd);
                                        if (charAt2 < '0' || charAt2 > '9') {
                                            break;
                                        } else {
                                            fractionEnd++;
                                        }
                                    }
                                    // Only the first three digits count as milliseconds, and fewer
                                    // digits are scaled up: ".5" gives 5×100 = 500, ".25" gives
                                    // 25×10 = 250, and ".123456" gives 123 with the rest ignored.
                                    int min = Math.min(fractionEnd, fractionStart + 3);
                                    milliseconds = ISO8601Utils.parseInt(fractionStart, min, nextString);
                                    int fractionDigits = min - fractionStart;
                                    if (fractionDigits != 1) {
                                        if (fractionDigits == 2) {
                                            milliseconds *= 10;
                                        }
                                    } else {
                                        milliseconds *= 100;
                                    }
                                    // offset still moves past every fraction digit, so the zone
                                    // indicator is looked for after them.
                                    offset = fractionEnd;
                                } else {
                                    offset = secondsEnd;
                                }
                            }
                        }
                        // A value with a time part must carry a zone; no default zone is assumed
                        // here.
                        if (nextString.length() <= offset) {
                            throw new IllegalArgumentException("No time zone indicator");
                        }
                        char timeZoneIndicator = nextString.charAt(offset);
                        TimeZone zone = ISO8601Utils.UTC;
                        if (timeZoneIndicator == 'Z') {
                            offset++;
                        } else if (timeZoneIndicator == '+' || timeZoneIndicator == '-') {
                            // The zone offset runs to the end of the string. Short forms gain "00"
                            // minutes, so "+05" becomes "+0500".
                            String zoneOffset = nextString.substring(offset);
                            if (zoneOffset.length() < 5) {
                                zoneOffset = zoneOffset + "00";
                            }
                            offset = zoneOffset.length() + offset;
                            if ("+0000".equals(zoneOffset) || "+00:00".equals(zoneOffset)) {
                                zone = ISO8601Utils.UTC;
                            } else {
                                // TimeZone.getTimeZone returns GMT for IDs it cannot parse, so the
                                // resolved ID is compared back against the input, once as is and
                                // once with colons stripped. For "+0530" the ID is "GMT+05:30",
                                // which matches after stripping; a malformed offset resolves to
                                // plain "GMT" and is rejected.
                                TimeZone parsedZone = TimeZone.getTimeZone("GMT" + zoneOffset);
                                String id = parsedZone.getID();
                                if (!id.equals("GMT" + zoneOffset) && !id.replace(":", "").equals("GMT" + zoneOffset)) {
                                    throw new IndexOutOfBoundsException("Mismatching time zone indicator: GMT" + zoneOffset + " given, resolves to " + parsedZone.getID());
                                }
                                zone = parsedZone;
                            }
                        } else {
                            throw new IndexOutOfBoundsException("Invalid time zone indicator '" + timeZoneIndicator + "'");
                        }
                        GregorianCalendar gregorianCalendar = new GregorianCalendar(zone);
                        // The calendar is non-lenient, so out-of-range fields such as month 13 or
                        // day 32 throw IllegalArgumentException from getTime instead of rolling
                        // over, and the catch below reports them.
                        gregorianCalendar.setLenient(false);
                        // MONTH is zero-based, hence month - 1.
                        gregorianCalendar.set(Calendar.YEAR, year);
                        gregorianCalendar.set(Calendar.MONTH, month - 1);
                        gregorianCalendar.set(Calendar.DAY_OF_MONTH, day);
                        gregorianCalendar.set(Calendar.HOUR_OF_DAY, hour);
                        gregorianCalendar.set(Calendar.MINUTE, minute);
                        gregorianCalendar.set(Calendar.SECOND, seconds);
                        gregorianCalendar.set(Calendar.MILLISECOND, milliseconds);
                        parsePosition.setIndex(offset);
                        return gregorianCalendar.getTime();
                    }
                    // Date-only input is built at midnight in the JVM default time zone, unlike
                    // the time branch, which always sets an explicit zone.
                    Calendar dateOnlyCalendar = new GregorianCalendar(year, month - 1, day);
                    parsePosition.setIndex(offset);
                    return dateOnlyCalendar.getTime();
                } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                    String quoted = nextString == null ? null : "\"" + nextString + '\"';
                    String message = e.getMessage();
                    ParseException parseException = new ParseException("Failed to parse date [" + quoted + "]: " + ((message == null || message.isEmpty()) ? "(" + e.getClass().getName() + ")" : message), parsePosition.getIndex());
                    parseException.initCause(e);
                    throw parseException;
                }
            } catch (ParseException e) {
                // Callers of read only ever see JsonSyntaxException, with the raw string as its
                // message and the ParseException as its cause.
                throw new JsonSyntaxException(nextString, e);
            }
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        synchronized (this) {
            // A null Date is written as JSON null rather than formatted.
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                // The output is in US medium style, which read accepts with its first format.
                jsonWriter.value(this.dateFormats.get(0).format(date));
            }
        }
    }
}
