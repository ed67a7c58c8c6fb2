/*
 * Empty final class with no fields, methods or declared constructor.
 */
package measurement;

public final class EventParcel {}
