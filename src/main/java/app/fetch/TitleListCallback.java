/*
 * Marker with no methods; GuoxueLinkParser casts it to TitleDetailCallback.
 */
package app.fetch;

public interface TitleListCallback {
}
