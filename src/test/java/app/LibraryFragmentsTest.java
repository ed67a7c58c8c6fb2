/*
 * Exercises three small library pieces under Robolectric. It checks the range of the shared
 * integer generator and that it survives a serialization round trip. It checks that a saved-state
 * subclass whose parent is the empty marker state can be parcelled and read back. It checks how
 * two wrapping input streams skip, read, mark and report what is available. State is a minimal
 * concrete subclass, so the abstract saved-state constructors can be called from both a parent
 * state and a Parcel.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import app.imageload.FlushedInputStream;
import app.imageload.LimitedInputStream;
import app.random.IntGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import savedstate.AbstractSavedState;

/** The library fragments: default random generator, saved state parcelling, image-load streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryFragmentsTest {
    static final class State extends AbstractSavedState {
        State(Parcelable superState) { super(superState); }
        /**
         * The Parcel constructor passes this class's loader so the parent state that writeToParcel
         * wrote can be read back in the same order.
         */
        State(Parcel in) { super(in, State.class.getClassLoader()); }
    }

    @Test
    public void defaultGeneratorDrawsBoundedAndSurvivesSerialization() throws Exception {
        // A thousand draws sample the bound; each value must lie in the half-open range from 0 to
        // 0x7fff0000.
        for (int i = 0; i < 1000; i++) {
            int v = IntGenerator.DEFAULT.nextBounded();
            assertTrue(v >= 0 && v < 0x7fff0000);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(IntGenerator.SERIALIZABLE);
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // assertSame rather than assertEquals: deserialization must yield the very same instance,
        // not a copy, and that instance must still draw in range.
        assertSame(IntGenerator.SERIALIZABLE, back);
        int v = ((IntGenerator) back).nextBounded();
        assertTrue(v >= 0 && v < 0x7fff0000);
    }

    @Test
    public void savedStateRoundTripsEmptyParentThroughParcel() {
        Parcel parcel = Parcel.obtain();
        // Writes the state's own record and then, separately, the empty marker through
        // writeParcelable, so the parcel holds two records that are read back in that order.
        new State(AbstractSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.writeParcelable(AbstractSavedState.EMPTY_STATE, 0);
        // Rewinding is required before reading; otherwise the reads would start after the written
        // data.
        parcel.setDataPosition(0);
        assertSame(AbstractSavedState.EMPTY_STATE, new State(parcel).superState);
        assertSame(AbstractSavedState.EMPTY_STATE, parcel.readParcelable(State.class.getClassLoader()));
        // After rewinding again, reading the state's own record as a generic parcelable is
        // expected to give null, unlike the second record, which was written with writeParcelable.
        parcel.setDataPosition(0);
        assertNull(parcel.readParcelable(State.class.getClassLoader()));
        parcel.recycle();
    }

    @Test
    public void streamsSkipAndReportAsNamed() throws Exception {
        byte[] data = {1, 2, 3, 4, 5};
        // The wrapped stream's skip always returns 0, yet skip(3) must still advance past 1, 2, 3
        // so the next read gives 4. Then only byte 5 remains, so skip(10) reports 1 and the
        // following read hits end of stream.
        FlushedInputStream flushed = new FlushedInputStream(new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public long skip(long n) { return 0; }
        });
        assertEquals(3, flushed.skip(3));
        assertEquals(4, flushed.read());
        assertEquals(1, flushed.skip(10));
        assertEquals(-1, flushed.read());

        // With a limit of 5 over five bytes, the test expects available() to report 5 after two
        // bytes are read, and reset() returns to the mark so the next read gives 1 again.
        LimitedInputStream limited = new LimitedInputStream(new BufferedInputStream(new ByteArrayInputStream(data)), 5);
        limited.mark(5);
        byte[] two = new byte[2];
        assertEquals(2, limited.read(two));
        assertArrayEquals(new byte[] {1, 2}, two);
        assertEquals(5, limited.available());
        limited.reset();
        assertEquals(1, limited.read());
    }
}
