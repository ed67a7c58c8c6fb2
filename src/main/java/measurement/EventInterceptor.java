/*
 * Interface that declares no methods, so implementing it adds nothing.
 */
package measurement;

public interface EventInterceptor {}
