/*
 * An empty final class with no fields or methods.
 */
package response;

public final class Response {}
