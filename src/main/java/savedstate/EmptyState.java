/*
 * A saved state that adds no members to AbstractSavedState.
 */
package savedstate;

public final class EmptyState extends AbstractSavedState {}
