package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.AbstractSavedState;

/** The creator of AbstractSavedState: only EMPTY_STATE is written with it. */
public final class e3_2 implements Parcelable.Creator<AbstractSavedState> {
    public e3_2(int id) {}

    @Override
    public AbstractSavedState createFromParcel(Parcel in) {
        in.readParcelable(AbstractSavedState.class.getClassLoader());
        return AbstractSavedState.EMPTY_STATE;
    }

    @Override
    public AbstractSavedState[] newArray(int size) {
        return new AbstractSavedState[size];
    }
}
