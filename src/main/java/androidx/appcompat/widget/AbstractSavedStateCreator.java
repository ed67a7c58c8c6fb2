/*
 * Parcelable creator for AbstractSavedState. Reading a parcel always yields the shared EMPTY_STATE
 * instance, and arrays come back sized but empty.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.AbstractSavedState;

/** The creator of AbstractSavedState: only EMPTY_STATE is written with it. */
public final class AbstractSavedStateCreator implements Parcelable.Creator<AbstractSavedState> {
    public AbstractSavedStateCreator(int id) {}

    @Override
    public AbstractSavedState createFromParcel(Parcel in) {
        // The nested parcelable is read only to move the parcel past it. Its value is dropped.
        in.readParcelable(AbstractSavedState.class.getClassLoader());
        return AbstractSavedState.EMPTY_STATE;
    }

    @Override
    public AbstractSavedState[] newArray(int size) {
        return new AbstractSavedState[size];
    }
}
