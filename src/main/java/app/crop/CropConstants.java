/*
 * The EXIF tags that a crop carries over, and the image types it writes.
 */
package app.crop;

import java.util.List;

public final class CropConstants {
    public static final String[] EXIF_ATTRIBUTES = {"DateTime", "DateTimeDigitized", "ExposureTime", "Flash", "FocalLength",
            "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude",
            "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp", "Make", "Model", "WhiteBalance"};
    public static final List<String> ENTRIES = List.of("image/jpeg", "image/png", "image/webp");
}
