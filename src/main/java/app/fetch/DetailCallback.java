/*
 * Marker with no methods; SikuDetailFetcher casts it to SikuDetailCallback.
 */
package app.fetch;

public interface DetailCallback {
}
