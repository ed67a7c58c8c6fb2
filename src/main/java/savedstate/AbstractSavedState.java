/*
 * Base class for saved view state that carries a parent's state through a Parcel and uses the
 * EMPTY_STATE sentinel to tell an empty parent state apart from a missing one. Reading from a
 * Parcel turns a null parent state into EMPTY_STATE. The public Parcelable constructor rejects
 * null and turns EMPTY_STATE back into null. writeToParcel writes the stored value as is.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.AbstractSavedStateCreator;

public abstract class AbstractSavedState implements Parcelable {
    // Stands in for a missing super state so that a null one can be told apart.
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<AbstractSavedState> CREATOR = new AbstractSavedStateCreator(2);
    public final Parcelable superState;

    /**
     * Leaves superState null and skips the null check that the Parcelable constructor makes.
     */
    public AbstractSavedState() {
        superState = null;
    }

    public AbstractSavedState(Parcel source, ClassLoader loader) {
        Parcelable parcelable = source.readParcelable(loader);
        // A parcel holding no parent state yields EMPTY_STATE, never null.
        superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    public AbstractSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so writeToParcel writes a null parcelable for it, which
        // the Parcel constructor reads back as EMPTY_STATE.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Subclasses that add fields must call this first and read in the same order in their
        // Parcel constructor.
        out.writeParcelable(superState, flags);
    }
}
