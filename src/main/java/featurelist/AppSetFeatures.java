/*
 * The features of the app set service's API.
 */
package featurelist;

import feature.ApiFeature;

public final class AppSetFeatures {
    public static final ApiFeature[] features = {new ApiFeature("app_set_id", 1L)};
}
