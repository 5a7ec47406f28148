/*
 * Tests Gson's DateTypeAdapter. A date the adapter writes reads back equal, and JSON null maps
 * both ways. Strings in ISO 8601 forms parse to exact epoch milliseconds, and malformed text
 * raises JsonSyntaxException.
 */
package com.google.gson.internal.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class GsonDateTest {
    /**
     * Registering the factory makes Gson use DateTypeAdapter for Date.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();

    private Date read(String text) {
        // Quotes the text so it is read as a JSON string.
        return gson.fromJson('"' + text + '"', Date.class);
    }

    @Test
    public void aWrittenDateReadsBack() {
        Date date = new Date(1_600_000_000_000L);
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        assertEquals("null", gson.toJson(null, Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test
    public void iso8601Forms() {
        // A date alone is midnight in the default zone.
        assertEquals(new GregorianCalendar(2020, 0, 2).getTime(), read("2020-01-02"));
        // ".5" is 500 ms; "+01" is one hour ahead of UTC.
        assertEquals(1577956272500L, read("2020-01-02T10:11:12.5+01").getTime());
        // The compact form without dashes or colons gives the same instant as the extended form.
        // Leaving out the seconds drops 12000 ms.
        assertEquals(1577959872000L, read("20200102T101112Z").getTime());
        assertEquals(1577959860000L, read("2020-01-02T10:11Z").getTime());
        // Fraction digits beyond three are cut: .123456 gives 123 ms.
        assertEquals(1577959872123L, read("2020-01-02T10:11:12.123456+00:00").getTime());

        // A time without a zone is rejected, and the exception message is the input text.
        JsonSyntaxException noZone = assertThrows(JsonSyntaxException.class, () -> read("2020-01-02T10:00"));
        assertEquals("2020-01-02T10:00", noZone.getMessage());
        // A month of 13, a stray character after the time, and plain text all fail.
        assertThrows(JsonSyntaxException.class, () -> read("2020-13-02T10:00Z"));
        assertThrows(JsonSyntaxException.class, () -> read("2020-01-02T10:00#"));
        assertThrows(JsonSyntaxException.class, () -> read("not a date"));
    }
}
