// Stands in for a Firebase Analytics (measurement) internal: the flags of one feature.
package com.google.android.gms.internal.measurement;

public interface eb_2 {}
