/*
 * Reads timestamps: parse takes an ISO-8601 instant or an HTTP date.
 */
package app.time;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class TimestampCompanion {
    public static Timestamp parse(String text) {
        try {
            return new Timestamp(Instant.parse(text));
        } catch (DateTimeParseException e) {
            return new Timestamp(ZonedDateTime.parse(text, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
        }
    }
}
