/*
 * What a consent answer is about; name() in lower case is its bundle key.
 */
package measurement;

public enum ConsentStorage {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
